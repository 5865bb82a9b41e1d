/*
 * Immutable error record pairing a required description with an Optional cause, implementing
 * ErrorInfo with value equality, hashing and a text form. The constructor rejects a null
 * description or a null Optional: it prints a decoded message through
 * StringHelper.printCodePoints, then executes throw null, which raises NullPointerException. After
 * construction both fields are non-null, which the equality and hash branches rely on when they
 * call description.equals and description.hashCode. The description getter, equals, hashCode and
 * toString go through dispatch19, while cause returns its field directly.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class DescribedFailure extends ErrorInfo {

    private final String description;
    private final Optional<Exception> cause;

    public DescribedFailure(String description, Optional<Exception> cause) {
        // The description is checked before the cause, so when both are null only the description
        // message is printed before the throw.
        if (description == null) {
            short key = (short) (KeyStream.getIntValue() ^ 0xffff9f10);
            short offset = (short) (KeyStream.getIntValue() ^ 0xffff9aa0);
            int[] codes = new int[16];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointType type = CodePointType.of(codePoint);
                codes[index] = DescribedApi.decodeDescribed(key, index, type.width(codePoint), offset, type);
                index++;
            }
            StringHelper.printCodePoints(0, index, codes);
            throw null;
        } else {
            this.description = description;
        }

        // An empty Optional is accepted; only a null Optional reference is rejected here.
        if (cause == null) {
            short key = (short) (RandomSource.nextInt() ^ 0xffffd3e1);
            int[] codes = new int[10];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointType type = CodePointType.of(codePoint);
                codes[index] = CharDecoder.decode(key, key, index, type.width(codePoint), type);
                index++;
            }
            StringHelper.printCodePoints(0, index, codes);
            throw null;
        } else {
            this.cause = cause;
        }
    }

    @Override
    public String description() {
        return (String) dispatch19(238000);
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch19(180188, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch19(91128);
    }

    @Override
    public String toString() {
        return (String) dispatch19(170530);
    }

    private Object dispatch19(int code, Object... args) {
        // The branch comes from the call's code modulo a divisor mixed from
        // EntropySource.nextInt2(); remainders without a case give null.
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 528:
                return description;
            case 636:
                Object obj = args[0];
                // Equality holds for any ErrorInfo, not only this class, when the descriptions are
                // equal and OptionalEquality35.isEqual reports the causes equal.
                return (obj == this) || ((obj instanceof ErrorInfo) && description.equals(((ErrorInfo) obj).description()) && OptionalEquality35.isEqual(cause, ((ErrorInfo) obj).cause()));
            case 1352:
                // The hash follows the same fold as IntTriple: start at 1, multiply by 1000003 and
                // XOR in the description's hash, then repeat with the cause's hash from
                // OptionalHashHelper2. Overflow wraps.
                int hash = 1;
                hash = (hash * 1000003) ^ description.hashCode();
                hash = (hash * 1000003) ^ OptionalHashHelper2.hashOf(cause);
                return hash;
            case 2562: {
                // The output is a label from LabelDecoder, the description, an encoded separator,
                // the Optional cause's own toString, and an encoded tail joined by KeyErrors.join.
                StringBuilder builder = new StringBuilder();
                builder.append(LabelDecoder.decode("",
                        (short) (SeedGenerator.getIntValue() ^ 0x7abf)));
                builder.append(description);
                short key = (short) (SeedGenerator.getIntValue() ^ 0x63d8);
                short step = (short) (SeedGenerator.getIntValue() ^ 0xa26);
                int[] codes = new int[8];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    // Since * binds tighter than ^, each entry is (index * step) XOR key, with the
                    // code point width then added.
                    codes[index] = type.encode((index * step ^ key) + type.width(codePoint));
                    index++;
                }
                Appender.append(codes, 0, index, builder);
                StringBuilder withCause = builder.append(cause);
                short tailKey = (short) (SeedGenerator.getIntValue() ^ 0x1045);
                int[] tail = new int[1];
                CodePointIterator tailIterator = new CodePointIterator("");
                int tailIndex = 0;
                while (tailIterator.hasNext()) {
                    int codePoint = tailIterator.next();
                    CodePointType type = CodePointType.of(codePoint);
                    tail[tailIndex] = CharDecoderE.decode(tailKey, tailIndex, type.width(codePoint), type);
                    tailIndex++;
                }
                return KeyErrors.join(tail, 0, tailIndex, withCause);
            }
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch19(code, args);
    }
}
