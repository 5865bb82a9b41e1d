/*
 * Implements an immutable value of a request failure: a description, an optional cause, a server
 * and an optional HTTP error. The constructor rejects a null for any of the four arguments. An
 * absent cause or error must therefore be passed as Optional.empty(), not null. Equality accepts
 * any RequestFailure and compares through its accessors, and hashing mixes the same four values.
 * toString interleaves decoded labels with the field values.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.HttpError;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

/**
 * Default implementation of {@link RequestFailure}.
 *
 * <p>
 * Package-private - not intended for public use.
 * </p>
 *
 */
final class DefaultRequestFailure extends RequestFailure {

    private final String descriptionText;

    private final Optional<java.lang.Exception> causeOpt;

    private final RegistrationInput serverRef;

    private final Optional<HttpError> httpErrorRef;

    /**
     * Default constructor. All arguments are required.
     *
     * @param description        the failure message
     * @param cause              the cause
     * @param server             the server
     * @param httpError          The http level error
     */
    public DefaultRequestFailure(
            String description,
            Optional<java.lang.Exception> cause,
            RegistrationInput server,
            Optional<HttpError> httpError) {

        // Each null check reports decoded text first. If that call returns, throw null raises a
        // NullPointerException, so the object is never built with a null field.
        if (description == null) {
            Validator.validate(ByteDecoder.decodeString("",
                    (short) (KeySeed.getIntValue() ^ 0xffff94b4),
                    (short) (KeySeed.getIntValue() ^ 0xffffcf85)));
            throw null;
        }
        descriptionText = description;

        // Rejects null only; an empty Optional is accepted and stored as is.
        if (cause == null) {
            short key = (short) (KeyShift.getIntValue() ^ 0xffffc865);
            short mask = (short) (KeyShift.getIntValue() ^ 0xffff8408);
            int[] codes = new int[10];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.nextCode();
                CharCodec codec = CharCodec.of(code);
                codes[length] = CharDecoder.decodeCharAlt(key, length, codec.width(code), mask, codec);
                length++;
            }
            // Passes on the first length decoded code points before the NullPointerException is
            // thrown.
            StringHelper.printCodePoints(0, length, codes);
            throw null;
        }
        causeOpt = cause;

        if (server == null) {
            Validator.validate(ReflectUtil.decodeString("",
                    (short) (KeyPad.getIntValue() ^ 0x7899),
                    (short) (KeyPad.getIntValue() ^ 0x70a8)));
            throw null;
        }
        serverRef = server;

        // The HTTP error follows the same rule as the cause: null fails, while Optional.empty() is
        // valid.
        if (httpError == null) {
            short key = (short) (KeyMask.getIntValue() ^ 0x429f);
            short mask = (short) (KeyMask.getIntValue() ^ 0x6639);
            int[] codes = new int[14];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.nextCode();
                CharCodec codec = CharCodec.of(code);
                codes[length] = CharDecoder.decodeChar(key, length, codec.width(code), mask, codec);
                length++;
            }
            StringHelper.printCodePoints(0, length, codes);
            throw null;
        }
        httpErrorRef = httpError;

    }

    @Override
    public String description() {
        return descriptionText;
    }

    @Override
    public Optional<java.lang.Exception> cause() {
        return causeOpt;
    }

    @Override
    public RegistrationInput server() {
        return serverRef;
    }

    @Override
    public Optional<HttpError> httpError() {
        return httpErrorRef;
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order as h = ((((1*1000003 ^ d)*1000003 ^ c)*1000003 ^
        // s)*1000003 ^ e), with int overflow wrapping. With d=1 and the rest 0, the first step
        // gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= descriptionText.hashCode();
        h *= 1000003;
        h ^= (OptionalHash3.hashOf(causeOpt));
        h *= 1000003;
        h ^= serverRef.hashCode();
        h *= 1000003;
        h ^= (OptionalHashing4.hashOf(httpErrorRef));
        return h;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RequestFailure) {
            RequestFailure that = (RequestFailure) o;
            // Any RequestFailure with the same description, cause, server and HTTP error compares
            // equal, whatever its concrete class.
            return this.descriptionText.equals(that.description())
                    && (OptionalEquality38.equals(this.causeOpt, that.cause()))
                    && this.serverRef.equals(that.server())
                    && (OptionalEquals28.equal(this.httpErrorRef, that.httpError()));
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        short prefixKey = (short) (KeyBase.getIntValue() ^ 0x1ef6);
        int[] prefixCodes = new int[32];
        EncodedStringReader prefixReader = new EncodedStringReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int code = prefixReader.nextCode();
            CharCodec codec = CharCodec.of(code);
            // Each code point is the character's width minus (prefixKey ^ index), so the same
            // input character decodes differently at each position; at most 32 fit.
            prefixCodes[prefixLength] = codec.encode(codec.width(code) - (prefixKey ^ prefixLength));
            prefixLength++;
        }
        Appender.appendCodePoints(prefixCodes, 0, prefixLength, sb);

        sb.append(descriptionText);
        sb.append(FieldDecoder.decodeString("",
                (short) (KeyBase.getIntValue() ^ 0x6c71)));
        // Appends the Optional itself, so its toString form appears, not the bare exception.
        sb.append(causeOpt);
        sb.append(Helpers.decodeString("",
                (short) (KeyOffset.getIntValue() ^ 0x7818),
                (short) (KeyOffset.getIntValue() ^ 0x7ec4)));
        sb.append(serverRef);

        short httpErrorKey = (short) (KeyShift.getIntValue() ^ 0xffff8b8a);
        int[] httpErrorCodes = new int[12];
        EncodedStringReader httpErrorReader = new EncodedStringReader("");
        int httpErrorLength = 0;
        while (httpErrorReader.hasNext()) {
            int code = httpErrorReader.nextCode();
            CharCodec codec = CharCodec.of(code);
            // Unlike the prefix, this adds (httpErrorKey ^ index) to the width; at most 12 code
            // points fit.
            httpErrorCodes[httpErrorLength] = codec.encode((httpErrorKey ^ httpErrorLength) + codec.width(code));
            httpErrorLength++;
        }
        Appender.appendCodePoints(httpErrorCodes, 0, httpErrorLength, sb);

        sb.append(httpErrorRef);
        sb.append(
                RuntimeProbe2.decodeString("",
                        (short) (KeySeed.getIntValue() ^ 0xffffffb0),
                        (short) (KeySeed.getIntValue() ^ 0xffff9ac4)));

        return sb.toString();
    }

}
