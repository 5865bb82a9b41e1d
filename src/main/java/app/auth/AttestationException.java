/*
 * Defines an exception that carries attestation details. Its message is built once, in the
 * constructor, by a static formatter. The formatter joins a decoded prefix and the error info. It
 * then adds either the failure details or a decoded label with the error info's detail field. If a
 * cause is given, it ends with a separator and a description of that cause. Equality and hashing
 * use the same three values: error info, details and cause.
 */
package app.auth;

import java.util.Objects;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.Config;
import unnamed.MethodLookup;

/**
 * An exception during attestation validation.
 *
 */
public class AttestationException extends FidoUafException {

    /**
     * Transient, so Java serialization skips it and a deserialized instance holds null here;
     * equals and hashCode then compare that null.
     */
    private final transient AttestationInfo details;

    /**
     * Constructor.
     *
     * @param errorInfo error info
     * @param details attestation information
     */
    public AttestationException(Config errorInfo,
                                AttestationInfo details) {
        // A null cause means the formatter appends no cause text.
        this(errorInfo, details, null);
    }

    /**
     * Constructor.
     *
     * @param errorInfo error info
     * @param details attestation information
     * @param cause the cause - optional
     */
    public AttestationException(Config errorInfo,
                                AttestationInfo details,
                                Throwable cause) {
        // The message must be computed before the super call can finish, so it comes from a static
        // method. Details must not be null, because the formatter calls details.failureDetails()
        // without a check.
        super(getMessage(errorInfo, details, cause), errorInfo, cause);
        this.details = details;
    }

    /**
     * Formats the message.
     *
     * @param errorInfo error info
     * @param details attestation information
     * @param cause the cause - optional
     *
     * @return formatter message
     */
    private static String getMessage(Config errorInfo,
                                     AttestationInfo details,
                                     Throwable cause) {

        boolean hasDetails = OptionalIsPresent5.hasValue(details.failureDetails());
        String causeSeparator = MessageDecoder.decodeString(
                "",
                (short) (KeySeed.getIntValue() ^ 0xffffd4a7));
        String prefix = DecodeUtil.decodeString(
                "",
                (short) (KeyStream.getIntValue() ^ 0xffff974c));
        // Stays empty when there is no cause, so the final append adds nothing.
        String causeText = "";

        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(errorInfo);

        if (hasDetails) {
            sb.append(
                    LabelDecoder.decodeString(
                            "",
                            (short) (KeyShift.getIntValue() ^ 0xffffcbd1)));

            sb.append(OptionalUnwrap17.unwrap(
                    details.failureDetails()));

        } else {
            short key = (short) (KeyBase.getIntValue() ^ 0x6b97);
            short mask = (short) (KeyBase.getIntValue() ^ 0x38d1);
            // Holds up to 15 decoded code points, one per step of the reader; each is derived from
            // key, mask and the character's index.
            int[] codes = new int[15];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.nextCode();
                CharCodec codec = CharCodec.of(code);
                codes[length] = CharDecoder.decodeChar(key, length, codec.width(code), mask, codec);
                length++;
            }
            // Only the first length entries are appended, so unused slots of the array are
            // ignored.
            Appender.appendCodePoints(codes, 0, length, sb);
            sb.append(errorInfo.detail);
        }

        // Finally report
        if (cause != null) {
            causeText = MethodLookup.newBuilder(causeSeparator)
                    .append(ThrowableText.describe(cause))
                    .toString();
        }

        return sb.append(causeText).toString();
    }

    public AttestationInfo getDetails() {
        return details;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AttestationException) {
            AttestationException other = (AttestationException) obj;
            // Throwable does not override equals, so causes match only when they are the same
            // object, unless a cause class defines its own equality.
            return Objects.equals(this.getInfo(), other.getInfo())
                    && Objects.equals(this.details, other.details)
                    && Objects.equals(this.getCause(), other.getCause());
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getInfo(), this.details, this.getCause());
    }
}
