/*
 * Immutable value holding four retry settings: a retry count, an initial delay, a multiplier and a
 * maximum delay. Every accessor, equals, hashCode and toString passes its own fixed selector to
 * the private dispatch method. Dispatch reduces that selector by a modulus taken from
 * EntropySource and picks a branch by the remainder. Code outside the class builds instances
 * through the public constructor. That constructor ignores its Marker3 argument, which exists only
 * to give it a signature distinct from the private one.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.Appender;
import unnamed.CharDecoderD;
import unnamed.KeyErrors;
import unnamed.RetryConfig;

final class RetryPolicyValue extends RetryPolicy3 {
    private final int maxRetries;
    private final long initialDelayInSeconds;
    private final double multiplier;
    private final long maximumDelayInSeconds;

    private RetryPolicyValue(
            int maxRetries,
            long initialDelayInSeconds,
            double multiplier,
            long maximumDelayInSeconds) {
        this.maxRetries = maxRetries;
        this.initialDelayInSeconds = initialDelayInSeconds;
        this.multiplier = multiplier;
        this.maximumDelayInSeconds = maximumDelayInSeconds;
    }

    /**
     * The Marker3 parameter is never read, so callers may pass null.
     */
    public RetryPolicyValue(
            int maxRetries,
            long initialDelayInSeconds,
            double multiplier,
            long maximumDelayInSeconds,
            Marker3 unused) {
        this(maxRetries, initialDelayInSeconds, multiplier, maximumDelayInSeconds);
    }

    private Object dispatch(int i, Object... os) {
        // Each remainder maps to one member: 636 is equality, 1352 hash code, 1403 initial delay,
        // 1628 max retries, 1631 maximum delay, 1667 multiplier and 2562 text form. Any other
        // remainder yields null, so a wrong selector in an accessor would fail with a
        // NullPointerException on unboxing.
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean z = true;
        if (i2 != 636) {
            if (i2 != 1352) {
                if (i2 != 1403) {
                    if (i2 != 1628) {
                        if (i2 != 1631) {
                            if (i2 != 1667) {
                                if (i2 != 2562) {
                                    return null;
                                }
                                // The text form has three parts: a decoded prefix, then the four
                                // fields each preceded by a decoded separator, then a decoded
                                // suffix appended by KeyErrors.appendChars.
                                StringBuilder sb = new StringBuilder();
                                short s = (short) (SeedMixer.hashSeed() ^ 0x7db6);
                                int[] iArr = new int[41];
                                CharCursor cursor = new CharCursor("");
                                int ip = 0;
                                while (cursor.hasNext()) {
                                    int nc = cursor.nextChar();
                                    CodePointType of = CodePointType.of(nc);
                                    // ByteMixer mixes each code point with the seed s and its
                                    // position ip before it is re-encoded for its code point type.
                                    iArr[ip] = of.encode(ByteMixer.mix(s, s, s, ip, of.width(nc)));
                                    ip++;
                                }
                                Appender.appendChars(iArr, 0, ip, sb);
                                StringBuilder append = sb.append(this.maxRetries)
                                        .append(SystemUtil2.decodeString("",
                                        (short) (SeedMixer.hashSeed() ^ 0x1981), (short) (SeedMixer.hashSeed() ^ 0x40ae))).append(this.initialDelayInSeconds)
                                        .append(ReflectionUtils2.decodeString("",
                                        (short) (RandomGenerator.seedInt() ^ 0x3bcf))).append(this.multiplier)
                                        .append(ReflectionHelper2.decodeString("",
                                        (short) (EntropySource.nextInt2() ^ 0xffff8834))).append(this.maximumDelayInSeconds);
                                short s2 = (short) (SeedMixer.hashSeed() ^ 0x6510);
                                int[] iArr2 = new int[1];
                                CharCursor cursor2 = new CharCursor("");
                                int ip2 = 0;
                                while (cursor2.hasNext()) {
                                    int nc2 = cursor2.nextChar();
                                    CodePointType of2 = CodePointType.of(nc2);
                                    iArr2[ip2] = CharDecoderD.decode(s2, ip2, of2.width(nc2), of2);
                                    ip2++;
                                }
                                return KeyErrors.appendChars(iArr2, 0, ip2, append);
                            }
                            return Double.valueOf(this.multiplier);
                        }
                        return Long.valueOf(this.maximumDelayInSeconds);
                    }
                    return Integer.valueOf(this.maxRetries);
                }
                return Long.valueOf(this.initialDelayInSeconds);
            }
            // The hash starts from 1000003 xored with maxRetries. For each later field it
            // multiplies by 1000003 and xors in that field's boxed hash, taking the fields in
            // declaration order. Reordering these steps changes every hash value.
            int i4 = this.maxRetries;
            int hashCode = ((Long.valueOf(this.initialDelayInSeconds).hashCode() ^ ((i4 ^ 1000003) * 1000003)) * 1000003) ^ Double.valueOf(this.multiplier).hashCode();
            int hashCode2 = ((hashCode * 1000003) ^ Long.valueOf(this.maximumDelayInSeconds).hashCode());
            return Integer.valueOf(hashCode2);
        }
        // A reference to this same object is equal. Any RetryPolicy3 is compared through its
        // accessors, so another implementation holding the same values also matches. Anything
        // else, null included, is unequal.
        Object obj = os[0];
        if (obj != this) {
            if (obj instanceof RetryPolicy3) {
                RetryConfig.Policy other = (RetryPolicy3) obj;
                // Multipliers are compared by bit pattern, so NaN equals NaN and 0.0 differs from
                // -0.0. This agrees with Double.hashCode in the hash branch, so equal objects get
                // equal hashes.
                if (this.maxRetries != other.maxRetries() || this.initialDelayInSeconds != other.initialDelayInSeconds() || Double.doubleToLongBits(this.multiplier) != Double.doubleToLongBits(other.multiplier()) || this.maximumDelayInSeconds != other.maximumDelayInSeconds()) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }

    @Override
    public boolean equals(Object o) {
        // The object being compared is passed as the first vararg element, which the equality
        // branch reads as os[0].
        return ((Boolean) dispatch(136748, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(198280, new Object[0])).intValue();
    }

    @Override
    public long initialDelayInSeconds() {
        return ((Long) dispatch(230187, new Object[0])).longValue();
    }

    @Override
    public int maxRetries() {
        return ((Integer) dispatch(10316, new Object[0])).intValue();
    }

    @Override
    public long maximumDelayInSeconds() {
        return ((Long) dispatch(108783, new Object[0])).longValue();
    }

    @Override
    public double multiplier() {
        return ((Double) dispatch(134883, new Object[0])).doubleValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(185010, new Object[0]);
    }

    /**
     * invoke forwards any selector straight to dispatch, so a caller can reach every branch
     * without going through the typed accessors.
     */
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
