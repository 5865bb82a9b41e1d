/*
 * Value object for ErrorResult2 that holds an error message and an Optional cause. The constructor
 * rejects null for either argument: it calls Validator.validate, then throws. description, equals,
 * hashCode and toString each call dispatch119 with their own selector. dispatch119 takes the
 * selector modulo a mask mixed from EntropySource and returns the message, an equality result, a
 * hash or a rendered string. Equality and hashing use both fields.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.DescribedError;
import unnamed.KeyErrors;
import unnamed.Appender;

final class ErrorDetails5 extends ErrorResult2 {

    private final String message;
    private final Optional<Exception> cause;

    public ErrorDetails5(String message, Optional<Exception> optional) {
        if (message == null) {
            Validator.validate(ReflectionHelper2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x77a4)));
            throw null;
        }
        this.message = message;
        if (optional == null) {
            Validator.validate(ReflectionUtils2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb25d)));
            throw null;
        }
        this.cause = optional;
    }

    private Object dispatch119(int selector, Object... args) {
        int mask = EntropySource.nextInt2() ^ 0x512bda34;
        int branch = selector % mask;
        boolean result;
        switch (branch) {
            default:
                return null;
            case 528:
                return this.message;
            case 636:
                result = true;
                Object other = args[0];
                // An identical reference keeps result true and breaks out to the boxed Boolean
                // return after the switch.
                if (other == this) break;
                // Any ErrorResult2 can match, not only this class: its description() must equal
                // the message and OptionalMatcher3 must report the causes equal. Other types, null
                // included, give false.
                if (other instanceof ErrorResult2) {
                    DescribedError otherError = (ErrorResult2) other;
                    if (this.message.equals(otherError.description()) && OptionalMatcher3.isEqual(this.cause, otherError.cause())) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 1352:
                // The message hash is XORed with 1000003, multiplied by 1000003 with int
                // wraparound, then XORed with the cause's hash. For example, a message hash of 1
                // becomes 1000002 before the multiply.
                return Integer.valueOf(
                        ((1000003 * (this.message.hashCode() ^ 1000003)) ^ OptionalHashCoder.hashOf(this.cause)));
            case 2562:
                // The text is built in this order: a decoded segment, the message, a segment
                // assembled code point by code point, the cause, and a last segment.
                // KeyErrors.appendChars appends that last segment and returns the String.
                StringBuilder builder = new StringBuilder();
                short seedA = (short) (SeedMixer.hashSeed() ^ 0x1f36);
                String encA = TextDecoder.decodeText("", seedA);
                builder.append(encA).append(this.message);
                short seedB = (short) (RandomGenerator.seedInt() ^ 0x6d98);
                int keyB = RandomGenerator.seedInt();
                short seedC = (short) (keyB ^ 0xdb9);
                int count = 8;
                int[] buf = new int[count];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                // Each code point is combined with seedB, seedC, its position and its
                // CodePointType before it is stored in buf.
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    int width = type.width(cp);
                    int mixed = CharDecoder.combine(seedB, pos, width, seedC, type);
                    buf[pos] = mixed;
                    pos++;
                }
                Appender.append(buf, 0, pos, builder);
                // append(Object) uses the Optional's own toString, so an empty cause still prints
                // a marker, not the word null.
                StringBuilder builder2 = builder.append(this.cause);
                short seedD = (short) (SeedGenerator.getIntValue() ^ 0x6448);
                int keyD = SeedGenerator.getIntValue();
                short seedE = (short) (keyD ^ 3099);
                int count2 = 1;
                int[] buf2 = new int[count2];
                CharCursor cursor2 = new CharCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int cp2 = cursor2.nextChar();
                    CodePointType type2 = CodePointType.of(cp2);
                    int width2 = type2.width(cp2);
                    int subbed = CharDecoderA.combine(seedD, pos2, width2, seedE, type2);
                    buf2[pos2] = subbed;
                    pos2++;
                }
                return KeyErrors.appendChars(buf2, 0, pos2, builder2);
        }
        // Only the equality branch breaks out of the switch, so only it reaches this boxing.
        return Boolean.valueOf(result);
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) dispatch119(156912);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch119(168604, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch119(238824)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch119(263202);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch119(selector, args);
    }
}
