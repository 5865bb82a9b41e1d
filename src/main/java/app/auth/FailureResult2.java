package app.auth;

import java.util.Optional;

import app.auth.CharArrayAppender;
import unnamed.CharArrayJoiner;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.FailureInfo;
import unnamed.KeyErrors;

final class FailureResult2 extends ErrorFactory4 {
    private final String message;
    private final Optional<Exception> cause;

    public FailureResult2(String description, Optional<Exception> cause) {
        if (description == null) {
            short mask = (short) (SeedMixer.hashSeed() ^ 0x521c);
            short offset = (short) (SeedMixer.hashSeed() ^ 0x1cdd);
            int[] codes = new int[16];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointType type = CodePointType.of(codePoint);
                codes[length] = DescribedApi.mix(mask, length, type.width(codePoint), offset, type);
                length++;
            }
            KeyErrors.fail(0, length, codes);
            throw null;
        } else {
            this.message = description;
            if (cause == null) {
                short mask = (short) (SeedGenerator.getIntValue() ^ 0x113d);
                int[] codes = new int[10];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codes[length] = CharDecoder.mix(mask, mask, length, type.width(codePoint), type);
                    length++;
                }
                KeyErrors.fail(0, length, codes);
                throw null;
            }
            this.cause = cause;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    // Runs the member body selected by the call code.
    private Object dispatch40(int methodId, Object... args) {
        boolean result = true;
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2562: {
                StringBuilder sb = new StringBuilder();
                short mask = (short) (SeedGenerator.getIntValue() ^ 0x20ed);
                int[] codes = new int[46];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codes[length] = type.encode((mask ^ length) + type.width(codePoint));
                    length++;
                }
                CharArrayAppender.append(codes, 0, length, sb);
                StringBuilder withFields = sb.append(this.message)
                        .append(ReflectionHelper3.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffd759),
                        (short) (MersenneTwister.nextInt() ^ 0xffffd8fe))).append(this.cause);
                short mask2 = (short) (SeedMixer.hashSeed() ^ 0x5e2e);
                int[] codes2 = new int[1];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CodePointType type = CodePointType.of(codePoint);
                    codes2[length2] = CharDecoderE.mix(mask2, length2, type.width(codePoint), type);
                    length2++;
                }
                return CharArrayJoiner.appendAndBuild(codes2, 0, length2, withFields);
            }

            case 636: {
                Object other = args[0];
                if (other != this) {
                    if (other instanceof ErrorFactory4) {
                        FailureInfo that = (ErrorFactory4) other;
                        if (!this.message.equals(that.description()) || !OptionalEquality.equalsOptional(this.cause, that.cause())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            case 528:
                return this.message;
            case 1352: {
                int seed = (this.message.hashCode() ^ 0xf4243) * 1000003;
                return OptionalHashing.hashOf(this.cause) ^ seed;
            }

            default:
                return null;
        }
    }

    @Override
    public String description() {
        return (String) dispatch40(235104);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatch40(284444, object);
    }

    @Override
    public int hashCode() {
        return (int) dispatch40(102712, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch40(8354);
    }

    public Object dispatchAny(int code, Object... args) {
        return dispatch40(code, args);
    }
}
