/*
 * Supplies precomputed tables and BigInteger helpers for the τ-adic non-adjacent form on Koblitz
 * curves. tnafCoefficients checks the curve and its cofactor, then builds two values from the last
 * terms of lucasSequence. multiplyAndRound scales a value by shifts and a multiply and rounds the
 * result to nearest. The tables are read by index and hold entries only at odd indices.
 */
package unnamed;

import java.math.BigInteger;

public final class TnafUtil {
    public static final BigInteger NEG_ONE = TnafConstants.ONE.negate();
    public static final BigInteger NEG_TWO = TnafConstants.TWO.negate();
    /**
     * Entries sit only at odd indices 1 to 15 and even indices are null, so only odd digits can be
     * looked up. tnafPrecompSmall holds the same elements with the second component negated.
     */
    public static final ZTauElement[] tnafPrecomp = {
            null, new ZTauElement(TnafConstants.ONE, TnafConstants.ZERO), null,
            new ZTauElement(TnafConstants.THREE.negate(), TnafUtil.NEG_ONE), null,
            new ZTauElement(TnafUtil.NEG_ONE, TnafUtil.NEG_ONE), null,
            new ZTauElement(TnafConstants.ONE, TnafUtil.NEG_ONE), null,
            new ZTauElement(TnafUtil.NEG_ONE, TnafConstants.ONE), null,
            new ZTauElement(TnafConstants.ONE, TnafConstants.ONE), null,
            new ZTauElement(TnafConstants.THREE, TnafConstants.ONE), null,
            new ZTauElement(TnafUtil.NEG_ONE, TnafConstants.ZERO)
    };
    /**
     * Only index 7 differs from tnafWidthsSmall: its last digit is 1 here and -1 there.
     */
    public static final byte[][] tnafWidths = {
            null, {1}, null, {-1, 0, 1}, null, {1, 0, 1}, null, {-1, 0, 0, 1}
    };
    public static final ZTauElement[] tnafPrecompSmall = {
            null, new ZTauElement(TnafConstants.ONE, TnafConstants.ZERO), null,
            new ZTauElement(TnafConstants.THREE.negate(), TnafConstants.ONE), null,
            new ZTauElement(TnafUtil.NEG_ONE, TnafConstants.ONE), null,
            new ZTauElement(TnafConstants.ONE, TnafConstants.ONE), null,
            new ZTauElement(TnafUtil.NEG_ONE, TnafUtil.NEG_ONE), null,
            new ZTauElement(TnafConstants.ONE, TnafUtil.NEG_ONE), null,
            new ZTauElement(TnafConstants.THREE, TnafUtil.NEG_ONE), null,
            new ZTauElement(TnafUtil.NEG_ONE, TnafConstants.ZERO)
    };
    public static final byte[][] tnafWidthsSmall = {
            null, {1}, null, {-1, 0, 1}, null, {1, 0, 1}, null, {-1, 0, 0, -1}
    };

    /**
     * Example m = 163, a = 0: half = 84 and shift = 163 - 94 - 2 = 67. The value is shifted down
     * by shift, multiplied, corrected by vm times the product shifted by m, then shifted right by
     * 84. Adding one when bit 83 is set rounds to nearest, with ties going up.
     */
    public static TauResult multiplyAndRound(BigInteger value, BigInteger factor, BigInteger vm, byte a, int m) {
        int sum = m + 5;
        int half = sum / 2;
        int shift = m - (half + 10) - 2 + a;
        BigInteger shifted = value.shiftRight(shift);
        BigInteger product = factor.multiply(shifted);
        BigInteger total = product.add(vm.multiply(product.shiftRight(m)));
        BigInteger rounded = total.shiftRight(half);
        if(total.testBit(half - 1)) {
            rounded = rounded.add(TnafConstants.ONE);
        }
        return new TauResult(10, rounded);
    }

    /**
     * Runs next = mu * current - 2 * previous, from (0, 1) or from (2, mu) when startAtTwo, and
     * returns the last two terms after count - 1 steps. Example mu = 1, count = 3, startAtTwo
     * false: (0, 1), (1, 1), (1, -1). A count of 1 or less returns the starting pair.
     */
    public static BigInteger[] lucasSequence(byte mu, int count, boolean startAtTwo) {
        if((mu == 1 || mu == -1)) {
            BigInteger previous;
            BigInteger current;
            if(startAtTwo) {
                previous = TnafConstants.TWO;
                current = BigInteger.valueOf(((long)mu));
            }
            else {
                previous = TnafConstants.ZERO;
                current = TnafConstants.ONE;
            }
            for(int index = 1; index < count; ++index) {
                BigInteger base = mu < 0 ? current.negate() : current;
                BigInteger next = base.subtract(previous.shiftLeft(1));
                previous = current;
                current = next;
            }
            return new BigInteger[]{previous, current};
        }
        // For any other mu the error is reported and null is returned, so callers get null if the
        // report returns.
        io.sentry.android.core.g1.b("mu must be 1 or -1");
        return null;
    }

    public static BigInteger[] tnafCoefficients(CurveSpec.Params params) {
        if(params.isKoblitz()) {
            int bits = params.getBits();
            int degree = params.field.getDegree().intValue();
            BigInteger cofactor = params.cofactor;
            // mu is -1 only when the degree value is 0.
            byte mu = (byte)(degree == 0 ? -1 : 1);
            if(cofactor != null) {
                int shift;
                if(cofactor.equals(TnafConstants.TWO)) {
                    shift = 1;
                }
                else {
                    // A cofactor of 2 gives shift 1 and a cofactor of 4 gives shift 2. Any other
                    // value, and a null cofactor below, reports the error and returns null.
                    if(!cofactor.equals(TnafConstants.FOUR)) {
                        io.sentry.android.core.g1.b("h (Cofactor) must be 2 or 4");
                        return null;
                    }
                    shift = 2;
                }
                // The sequence runs to bits + 3 - degree terms; for mu = 1 both returned terms are
                // negated before use.
                BigInteger[] sequence = TnafUtil.lucasSequence(mu, bits + 3 - degree, false);
                if(mu == 1) {
                    sequence[0] = sequence[0].negate();
                    sequence[1] = sequence[1].negate();
                }
                // Returns (1 + last term) >> shift and the negated (1 + previous term) >> shift;
                // BigInteger.shiftRight rounds both toward negative infinity.
                return new BigInteger[]{TnafConstants.ONE.add(sequence[1]).shiftRight(shift), TnafConstants.ONE.add(sequence[0]).shiftRight(shift).negate()};
            }
            io.sentry.android.core.g1.b("h (Cofactor) must be 2 or 4");
            return null;
        }
        io.sentry.android.core.g1.b("si is defined for Koblitz curves only");
        return null;
    }
}
