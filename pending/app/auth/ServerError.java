package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.HttpErrorInfo;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class ServerError extends ErrorInfo2 {

    private final String description;

    private final Optional<Exception> cause;

    private final RegistrationInput server;

    private final HttpErrorInfo httpError;

    public ServerError(String description, Optional<Exception> cause, RegistrationInput server, HttpErrorInfo httpError) {
        if ((description) == null) {
            Validator.validate(Helpers.decodeLabel("", (short) (SeedGenerator.getIntValue() ^ 0x3ec8), (short) (SeedGenerator.getIntValue() ^ 0x2092)));
            throw null;
        }
        this.description = description;
        if ((cause) == null) {
            short key = (short) (RandomSource.nextInt() ^ 0xffffe144);
            int[] codes = new int[10];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNextCodePoint()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = CharDecoder.decode(key, key, length, codec.decode(codePoint), codec);
                length++;
            }
            StringHelper.reportNull(0, length, codes);
            throw null;
        }
        this.cause = cause;
        if ((server) == null) {
            short key = (short) (NoiseSource.nextInt() ^ 0xffffd1b3);
            int[] codes = new int[11];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNextCodePoint()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                length++;
            }
            StringHelper.reportNull(0, length, codes);
            throw null;
        }
        this.server = server;
        if ((httpError) == null) {
            short offset = (short) (EntropySource.nextInt2() ^ 0xfffffd5e);
            short step = (short) (EntropySource.nextInt2() ^ 0xffffba7d);
            int[] codes = new int[14];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNextCodePoint()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[length] = codec.encode((keys[length % keys.length] ^ length * step + (offset + offset)) + value);
                length++;
            }
            StringHelper.reportNull(0, length, codes);
            throw null;
        }
        this.httpError = httpError;
    }

    // Routes each call by its command code, reduced by a runtime modulus.
    private Object dispatch67(int command, Object... args) {
        int commandId = command % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (commandId) {
            case 2562: {
                StringBuilder builder = new StringBuilder();
                builder.append(SystemUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5ead)));
                builder.append(description);
                short key = (short) (SaltSource.getIntValue() ^ 0x49d5);
                short step = (short) (SaltSource.getIntValue() ^ 0x6692);
                int[] codes = new int[8];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNextCodePoint()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.encode((length * step ^ key) + codec.decode(codePoint));
                    length++;
                }
                Appender.appendCodePoints(codes, 0, length, builder);
                builder.append(cause);
                short key2 = (short) (ConstantPool.hashSeed() ^ 0x3fb8);
                int[] codes2 = new int[9];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNextCodePoint()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes2[length2] = CharDecoderE.decode(key2, length2, codec.decode(codePoint), codec);
                    length2++;
                }
                Appender.appendCodePoints(codes2, 0, length2, builder);
                return builder.append(server)
                        .append(ReflectionUtils3.shiftChars("", (short) (SaltSource.getIntValue() ^ 0x67c0), (short) (SaltSource.getIntValue() ^ 0x4c2b)))
                        .append(httpError)
                        .append(ReflectiveInvoker15.decodeText("", (short) (KeyStream.getIntValue() ^ 0xffffcd5e)))
                        .toString();
            }
            case 528:
                return description;
            case 1372:
                return httpError;
            case 2334:
                return server;
            case 1352: {
                int hash = (((description.hashCode() ^ 0xf4243) * 1000003 ^ OptionalHashing12.hashOf(cause)) * 1000003 ^ server.hashCode())
                        * 1000003;
                return httpError.hashCode() ^ hash;
            }
            case 636: {
                boolean result = false;
                Object o = args[0];
                if (o != this) {
                    if (o instanceof ErrorInfo2) {
                        ErrorInfo2 other = ((ErrorInfo2) o);
                        if (description.equals(other.description()) && OptionalEquals14.equalsValue(cause, other.cause())
                                && server.equals(other.server()) && httpError.equals(other.httpError())) {
                            result = true;
                        }
                    }
                } else {
                    result = true;
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) dispatch67(78720);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch67(252588, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch67(224344);
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) dispatch67(118174);
    }

    @Override
    public String toString() {
        return (String) dispatch67(115506);
    }

    @Override
    public HttpErrorInfo httpError() {
        return (HttpErrorInfo) dispatch67(172236);
    }

    public Object dispatchEntry(int i, Object... os) {
        return dispatch67(i, os);
    }
}
