/*
 * An immutable failure value with a description, an optional cause, a RegistrationInput server and
 * an optional HttpResponseSnapshot. The constructor rejects null for each of the four, reporting
 * the problem and then throwing. The cause and httpError getters read fields directly, while
 * description, server, equals, hashCode and toString pass op codes to handle. equals compares by
 * value against any AuthFailure7 through its accessors, and hashCode folds the four field hashes
 * with the multiplier 1000003.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoderB;
import unnamed.CharDecoderE;
import unnamed.KeyErrors;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class HttpFailure extends AuthFailure7 {
    /**
     * Must be non-null; absence is expressed as Optional.empty().
     */
    private final Optional<Exception> cause;
    private final String description;
    private final Optional<HttpResponseSnapshot> httpError;
    private final RegistrationInput server;

    public HttpFailure(String description, Optional<Exception> cause,
                RegistrationInput server, Optional<HttpResponseSnapshot> httpError) {
        // Checks run in the order description, cause, server, httpError, and the first null one
        // ends construction.
        if (description != null) {
            this.description = description;

            if (cause != null) {
                this.cause = cause;

                if (server == null) {
                    AssertionHelper.validate(ArrayBuilder.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffffb22d),
                            (short) (KeyProviderC.nextInt() ^ 0xffffa476)));
                    // throw null raises NullPointerException if validate returns normally.
                    throw null;
                }
                this.server = server;

                if (httpError == null) {
                    AssertionHelper.validate(NameDecoder2.decodeString("", (short) (ConstantSource.seedInt() ^ 0x577e),
                            (short) (ConstantSource.seedInt() ^ 0x18d1)));
                    throw null;
                }
                this.httpError = httpError;
                return;
            }

            // Reached when cause is null: a message is built, passed to KeyErrors.reportNull, and
            // construction throws.
            short key1 = (short) (KeyProviderD.getIntValue() ^ 0xffff848e);
            short key2 = (short) (KeyProviderD.getIntValue() ^ 0xffffb4fa);
            int[] chars = new int[10];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                CharDecoder decoder = CharDecoder.of(c);
                int code = decoder.width(c);
                short[] table = KeyTable.VALUES;
                chars[length] = decoder.encode((table[length % table.length] ^ length * key2 + (key1 + key1)) + code);
                length++;
            }
            KeyErrors.reportNull(0, length, chars);
            throw null;
        }
        // Reached when description is null, before any field is assigned.
        short key = (short) (KeyPool.decryptInt4() ^ 0x5b77);
        int[] chars = new int[16];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            CharDecoder decoder = CharDecoder.of(c);
            chars[length] = decoder.encode(decoder.width(c) - (key ^ length));
            length++;
        }
        KeyErrors.reportNull(0, length, chars);
        throw null;
    }

    @Override
    public String description() {
        return (String) handle(151120);
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) handle(39982);
    }

    @Override
    public Optional<HttpResponseSnapshot> httpError() {
        return httpError;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(20908, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(96920);
    }

    @Override
    public String toString() {
        return (String) handle(167634);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    // Routes an operation code to the matching member body.
    private Object handle(int op, Object... args) {
        switch (op % (KeyProvider5.nextInt2() ^ 0x512bda34)) {
            case 528:
                return description;
            case 636: {
                Object o = args[0];
                boolean equal = true;
                // The same instance is equal at once; otherwise any AuthFailure7 is compared, so
                // different implementations with equal values are equal.
                if (o != this) {
                    if (o instanceof AuthFailure7) {
                        AuthFailure7 that = (AuthFailure7) o;
                        // Fields are compared in order and the first mismatch stops the check; the
                        // Optionals are compared by their contents.
                        if (!description.equals(that.description()) || !OptionalEquals1.valueEquals(cause, that.cause())
                                || !server.equals(that.server()) || !OptionalEquals2.valueEquals(httpError, that.httpError())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1352: {
                // 0xf4243 is 1000003, so h starts as description's hash XOR 1000003 and each next
                // hash is XORed in after multiplying by 1000003; for example a description hash of
                // 0 gives 1000003 as the first step, and int overflow simply wraps.
                int h$ = (((description.hashCode() ^ 0xf4243) * 1000003 ^ OptionalHash1.hashValue(cause)) * 1000003 ^ server.hashCode()) * 1000003;
                return OptionalHash2.hashValue(httpError) ^ h$;
            }
            case 2334:
                return server;
            case 2562: {
                // Text is a runtime-built label, description, separator, cause, separator, server,
                // separator, httpError and a final piece, in that order.
                StringBuilder builder = new StringBuilder();
                short s$ = (short) (KeyProviderE.nextInt3() ^ 0xbcf);
                int[] chars = new int[32];
                CharStream cs = new CharStream("");
                int i = 0;
                while (cs.hasNext()) {
                    int c$ = cs.nextChar();
                    CharDecoder decoder = CharDecoder.of(c$);
                    chars[i] = CharDecoderB.decodeChar(s$, s$, i, decoder.width(c$), decoder);
                    i++;
                }
                // Adds the first length code points of chars to builder.
                Appender.appendCodePoints(chars, 0, i, builder);
                builder.append(description);
                builder.append(DecoderCache5.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x770),
                        (short) (KeyProviderE.nextInt3() ^ 0x60cf)));
                builder.append(cause);
                short s$2 = (short) (KeyProvider5.nextInt2() ^ 0xffffd7b0);
                int[] chars2 = new int[9];
                CharStream cs2 = new CharStream("");
                int i2 = 0;
                while (cs2.hasNext()) {
                    int key = cs2.nextChar();
                    CharDecoder decoder2 = CharDecoder.of(key);
                    chars2[i2] = decoder2.encode((s$2 ^ i2) + decoder2.width(key));
                    i2++;
                }
                Appender.appendCodePoints(chars2, 0, i2, builder);
                builder.append(server);
                short s$3 = (short) (KeyProviderE.nextInt3() ^ 0xb81);
                short s$4 = (short) (KeyProviderE.nextInt3() ^ 0x14f8);
                int[] chars3 = new int[12];
                CharStream cs3 = new CharStream("");
                int i3 = 0;
                while (cs3.hasNext()) {
                    int key = cs3.nextChar();
                    CharDecoder decoder3 = CharDecoder.of(key);
                    chars3[i3] = decoder3.encode((i3 * s$4 ^ s$3) + decoder3.width(key));
                    i3++;
                }
                Appender.appendCodePoints(chars3, 0, i3, builder);
                StringBuilder withError = builder.append(httpError);
                short s = (short) (KeyProviderD.getIntValue() ^ 0xffffa8f2);
                int[] charBuffer = new int[1];
                CharStream cs4 = new CharStream("");
                int charCount = 0;
                while (cs4.hasNext()) {
                    int c = cs4.nextChar();
                    CharDecoder decoder = CharDecoder.of(c);
                    charBuffer[charCount] = CharDecoderE.decodeChar(s, charCount, decoder.width(c), decoder);
                    charCount++;
                }
                // Appends the last piece and returns the finished string.
                return StringHelper.appendToString(charBuffer, 0, charCount, withError);
            }
        }
        return null;
    }
}
