/*
 * Holds a non-null description and a non-null Optional cause in final fields, and the constructor
 * throws NullPointerException if either argument is null. description, toString, equals and
 * hashCode each pass a fixed selector to dispatch129. dispatch129 takes the remainder of that
 * selector by a runtime value from EntropySource and switches on it, returning null for any
 * unmatched remainder. cause reads its field directly, and invoke gives outside callers the same
 * routing.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderE;
import unnamed.FailureInfo;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class DescribedFailure7 extends Failure5 {
    private final Optional<Exception> cause;
    private final String description;

    public DescribedFailure7(String description, Optional<Exception> cause) {
        // A null description is rejected first: characters from the cursor are passed through
        // CharDecoderE into the buffer, printed by StringHelper.printCodePoints, and then a
        // NullPointerException is thrown, so no object is built.
        if (description == null) {
            short key = (short) (SeedMixer.hashSeed() ^ 0x126);
            int[] codePoints = new int[16];
            CharCursor it = new CharCursor("");
            int i = 0;
            while (it.hasNext()) {
                int cp = it.nextChar();
                CodePointType t = CodePointType.of(cp);
                codePoints[i] = CharDecoderE.decode(key, i, t.width(cp), t);
                i++;
            }
            StringHelper.printCodePoints(0, i, codePoints);
            throw new NullPointerException();
        }
        this.description = description;
        // The cause is checked only after the description has been stored, so when both arguments
        // are null the description branch throws first; a null cause is reported through
        // NullChecks.reportNull before the throw.
        if (cause == null) {
            NullChecks.reportNull(StringDecoder1.decode("", (short) (RandomGenerator.seedInt() ^ 0x6c59), (short) (RandomGenerator.seedInt() ^ 0x751b)));
            throw new NullPointerException();
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) dispatch129(52656);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String toString() {
        return (String) dispatch129(86546);
    }

    @Override
    public boolean equals(Object o) {
        return ((Boolean) dispatch129(145436, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch129(62168)).intValue();
    }

    // Routes calls by the remainder of the selector
    private Object dispatch129(int fn, Object... args) {
        Object[] p = args;
        boolean r = true;
        // The remainder of fn divided by the EntropySource-derived value picks the branch, so
        // which selector reaches which case depends on that runtime value.
        switch (fn % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 528:
                return this.description;
            case 636:
                // This branch reads args[0], so it needs at least one argument when it is reached
                // through invoke.
                Object p0 = p[0];
                if (p0 == this) {
                    return r;
                }
                // Any Failure5 qualifies, not only this class, and the other object's parts are
                // read through its description and cause accessors.
                if (!(p0 instanceof Failure5)) {
                    return false;
                }
                Failure5 other = (Failure5) p0;
                if (!this.description.equals(other.description()) || !OptionalUtil8.optionalEquals(this.cause, other.cause())) {
                    r = false;
                }
                return Boolean.valueOf(r);
            case 1352:
                // 0xf4243 is 1000003, the same value as the multiplier. For example, a description
                // of "a" hashes to 97; XOR gives 999970, which is multiplied by 1000003 with int
                // wraparound and then XORed with the OptionalHash8 hash of the cause.
                return Integer.valueOf(((this.description.hashCode() ^ 0xf4243) * 1000003) ^ OptionalHash8.hashOf(this.cause));
            case 2562:
                StringBuilder sb = new StringBuilder();
                // The text is built in this order: text from StringDecoder3, the description, text
                // from StringDecoder2, the cause in the Optional's own string form, and then the
                // characters appended by KeyErrors.appendChars.
                sb.append(StringDecoder3.decode("", (short) (EntropySource.nextInt2() ^ 0xffffb607), (short) (EntropySource.nextInt2() ^ 0xfffffaf0)));
                sb.append(this.description);
                sb.append(StringDecoder2.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff8839)));
                sb.append(this.cause);
                short s0 = (short) (MersenneTwister.nextInt() ^ 0xffffef72);
                int[] codePoints = new int[1];
                CharCursor it = new CharCursor("");
                int i = 0;
                while (it.hasNext()) {
                    int cp = it.nextChar();
                    CodePointType t = CodePointType.of(cp);
                    int w = t.width(cp);
                    codePoints[i] = FlagMixerE.mix(s0, s0, i, w, t);
                    i++;
                }
                return KeyErrors.appendChars(codePoints, 0, i, sb);
            default:
                return null;
        }
    }

    /**
     * Exposes dispatch129 to outside callers with any selector and arguments; the result is null
     * when the remainder matches no case.
     */
    public Object invoke(int k1, Object... params) {
        return dispatch129(k1, params);
    }
}
