/*
 * Immutable failure value holding a description, an optional cause, an error code, a server input
 * and an optional HTTP error. The constructor rejects null for any of the five, checking them in
 * declaration order. Most accessors, plus equals, hashCode and toString, route through the private
 * handle method, which reduces each caller's id modulo a value mixed from
 * EntropySource.nextInt2(). Equality and hashing cover all five fields, so instances with equal
 * fields behave as equal map keys.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.RegistrationInput;
import unnamed.ErrorCode;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.HttpError;

final class ServiceErrorInfo extends FailureResult10 {
    private final String description;
    /**
     * An empty Optional means no cause; the field itself is never null once construction succeeds.
     */
    private final Optional<Exception> cause;
    private final ErrorCode errorCode;
    private final RegistrationInput server;
    private final Optional<HttpError> httpError;

    public ServiceErrorInfo(String description, Optional<Exception> cause, ErrorCode errorCode, RegistrationInput server, Optional<HttpError> httpError) {
        // For the first null argument found, a message goes to Validator.validate and then throw
        // null raises a NullPointerException, so no partly built instance escapes. Fields checked
        // earlier are already assigned by that point.
        if (description == null) {
            Validator.validate(MessageDecoder.decode("",
                    (short) (EntropySource.nextInt2() ^ 0xffffd78a), (short) (EntropySource.nextInt2() ^ 0xffffa163)));
            throw null;
        } else {
            this.description = description;
            if (cause == null) {
                short key = (short) (SeedProvider.value() ^ 0x7d8b);
                short step = (short) (SeedProvider.value() ^ 0x140f);
                int[] codePoints = new int[10];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                // The cause check builds its message from code points and prints it with
                // StringHelper instead of going through Validator, then throws the same way.
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codePoints[count] = CharDecoderA.mixChar(key, count, codec.width(ch), step, codec);
                    count++;
                }
                StringHelper.printCodePoints(0, count, codePoints);
                throw null;
            } else {
                this.cause = cause;
                if (errorCode == null) {
                    Validator.validate(KeyRotation.decodeText("", (short) (MaskProvider.value() ^ 0x495),
                            (short) (MaskProvider.value() ^ 0x7141)));
                    throw null;
                } else {
                    this.errorCode = errorCode;
                    if (server == null) {
                        Validator.validate(TokenDecoder.decode("", (short) (BiasProvider.value() ^ 0x17e7)));
                        throw null;
                    } else {
                        this.server = server;
                        if (httpError == null) {
                            Validator.validate(NameDecoder.decode("", (short) (PadProvider.value() ^ 0xf20)));
                            throw null;
                        } else {
                            this.httpError = httpError;
                        }
                    }
                }
            }
        }
    }

    private Object handle(int id, Object... args) {
        // Starts as 1 (equal) and drops to 0 on the first mismatch; it is turned into a boolean on
        // return.
        byte result = 1;
        switch(id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 528 -> {
                return this.description;
            }
            case 636 -> {
                Object other = args[0];
                // The same reference is equal at once, and anything that is not a FailureResult10,
                // including null, is unequal. Otherwise the other side is read through its
                // accessors, so any FailureResult10 with matching values is equal. The || chain
                // stops at the first differing field, and the Optional fields are compared through
                // helper methods.
                if (other != this) {
                    if (other instanceof FailureResult10) {
                        FailureResult10 failure = (FailureResult10)other;
                        if (!this.description.equals(failure.description()) || !OptionalEqualsCheck3.equal(this.cause, failure.cause()) || !this.errorCode.equals(failure.errorCode()) || !this.server.equals(failure.server()) || !OptionalEquality25.matches(this.httpError, failure.httpError())) {
                            result = 0;
                        }
                    } else {
                        result = 0;
                    }
                }

                return result != 0;
            }
            case 640 -> {
                return this.errorCode;
            }
            case 1352 -> {
                // Starts from the description hash XOR 1000003. For each further field it
                // multiplies by 1000003 and XORs in that field's hash, letting int overflow wrap.
                // For example, a description hash of 1 gives 1 ^ 1000003 = 1000002 before the
                // first multiply. Every field compared in equals feeds this hash, which keeps
                // equal instances hashing alike.
                int hash = ((this.description.hashCode() ^ 1000003) * 1000003 ^ OptionalHashKt2.hash(this.cause)) * 1000003;
                hash ^= this.errorCode.hashCode();
                hash *= 1000003;
                hash ^= this.server.hashCode();
                hash *= 1000003;
                hash ^= OptionalHashCodeCompat.hashCodeOf(this.httpError);
                return hash;
            }
            case 2334 -> {
                return this.server;
            }
            case 2562 -> {
                // Builds the text from alternating label segments and field values: a heading,
                // then description, cause, errorCode, server and httpError, each after its own
                // label text. KeyErrors.appendAndBuild adds the closing segment and returns the
                // finished string.
                StringBuilder builder = new StringBuilder();
                short base = (short) (PadProvider.value() ^ 0x4c5e);
                short factor = (short) (PadProvider.value() ^ 0x2158);
                int[] headPoints = new int[35];
                CharCursor headCursor = new CharCursor("");
                int headCount = 0;
                while (headCursor.hasNext()) {
                    int ch = headCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.width(ch);
                    short[] table = XorTable.KEYS;
                    headPoints[headCount] = codec.encode((table[headCount % table.length] ^ headCount * factor + (base + base)) + decoded);
                    headCount++;
                }
                Appender.appendCodePoints(headPoints, 0, headCount, builder);
                builder.append(this.description);
                builder.append(LabelDecoder.decode("", (short) (BiasProvider.value() ^ 0x2a08)));
                // Optional fields are appended through Optional.toString, so the text shows
                // Optional.empty or the value wrapped as Optional[...].
                builder.append(this.cause);
                short causeKey = (short) (MaskProvider.value() ^ 0x21e9);
                int[] causePoints = new int[12];
                CharCursor causeCursor = new CharCursor("");
                int causeCount = 0;
                while (causeCursor.hasNext()) {
                    int ch = causeCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    causePoints[causeCount] = CharDecoder.mixChar(causeKey, causeKey, causeCount, codec.width(ch), codec);
                    causeCount++;
                }
                Appender.appendCodePoints(causePoints, 0, causeCount, builder);
                builder.append(this.errorCode);
                builder.append(FieldDecoder.decode("", (short) (MaskProvider.value() ^ 0x7886),
                        (short) (MaskProvider.value() ^ 0x766d)));
                builder.append(this.server);
                short serverKey = (short) (OffsetProvider.value() ^ 0xffffebd6);
                int[] serverPoints = new int[12];
                CharCursor serverCursor = new CharCursor("");
                int serverCount = 0;
                while (serverCursor.hasNext()) {
                    int ch = serverCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    serverPoints[serverCount] = codec.encode((serverKey ^ serverCount) + codec.width(ch));
                    serverCount++;
                }
                Appender.appendCodePoints(serverPoints, 0, serverCount, builder);
                // The builder is kept as tail so the last segment can be appended to it and the
                // whole buffer turned into the returned string in one call.
                StringBuilder tail = builder.append(this.httpError);
                short tailKey = (short) (BiasProvider.value() ^ 0x12db);
                short tailStep = (short) (BiasProvider.value() ^ 0x2f99);
                int[] tailPoints = new int[1];
                CharCursor tailCursor = new CharCursor("");
                int tailCount = 0;
                while (tailCursor.hasNext()) {
                    int ch = tailCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    tailPoints[tailCount] = codec.encode((tailCount * tailStep ^ tailKey) + codec.width(ch));
                    tailCount++;
                }
                return KeyErrors.appendAndBuild(tailPoints, 0, tailCount, tail);
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) this.handle(61344);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) this.handle(255484, other);
    }

    @Override
    public ErrorCode errorCode() {
        return (ErrorCode) this.handle(23808);
    }

    @Override
    public int hashCode() {
        return (Integer) this.handle(261992);
    }

    @Override
    public Optional<HttpError> httpError() {
        return this.httpError;
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) this.handle(135550);
    }

    @Override
    public String toString() {
        return (String) this.handle(260306);
    }

    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
}
