/*
 * Checked exception built from a required Detail plus an optional extra text and cause, with its
 * message assembled by static builders. Each constructor computes the message before storing
 * fields, through buildMessage, messageOf or buildMessageWithInfo, each of which calls one static
 * dispatch. Equality, hashing and getDetail share a separate instance dispatch, so two reports are
 * equal when detail, cause and additional information all match.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;

import unnamed.MethodLookup;
import unnamed.Detail;

public class ReportException extends Exception {

    private static final long VERSION_ID = -7756778492502393553L;
    /**
     * Every constructor rejects null here with Objects.requireNonNull, but only after the message
     * has already been built from it.
     */
    private final Detail detail;
    /**
     * Null unless a constructor taking the extra text was used; those constructors reject a null
     * text.
     */
    private final String additionalInfo;
    /**
     * Kept alongside Throwable's own cause so equals can compare it directly; null for
     * constructors without a cause.
     */
    private final Throwable cause;

    public ReportException(String message, Detail detail) {
        super(buildMessage(message, detail));
        this.detail = Objects.requireNonNull(detail);
        this.additionalInfo = null;
        this.cause = null;
    }

    public ReportException(Detail detail) {
        super(messageOf(detail));
        this.detail = Objects.requireNonNull(detail);
        this.additionalInfo = null;
        this.cause = null;
    }

    public ReportException(Detail detail, String additionalInfo) {
        super(buildMessageWithInfo(detail, additionalInfo));
        this.detail = Objects.requireNonNull(detail);
        this.additionalInfo = Objects.requireNonNull(additionalInfo);
        this.cause = null;
    }

    public ReportException(Detail detail, String additionalInfo, Throwable cause) {
        // The same cause also goes to super, so getCause() reports it.
        super(buildMessageWithInfo(detail, additionalInfo), cause);
        this.detail = Objects.requireNonNull(detail);
        this.cause = Objects.requireNonNull(cause);
        this.additionalInfo = Objects.requireNonNull(additionalInfo);
    }

    public ReportException(Detail detail, Throwable cause) {
        super(messageOf(detail), cause);
        this.detail = Objects.requireNonNull(detail);
        this.cause = Objects.requireNonNull(cause);
        this.additionalInfo = null;
    }

    // message builders; the opcode is folded onto one of the cases
    public static Object dispatch(int n, Object... objectArray) {
        // Case 10 takes only a detail, case 11 a detail then a string, and case 12 a string then a
        // detail; these are the argument shapes messageOf, buildMessageWithInfo and buildMessage
        // pass.
        switch (n % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 10: {
                Detail detail = (Detail)objectArray[0];
                // A detail-only message reuses the full builder, with a decoded literal standing
                // where the caller's text would go.
                return ReportException.buildMessage(RuntimeProbe2.decodeString("", (short)(ConstantProvider.nextInt2() ^ 0xfffff1e3)), detail);
            }
            case 11: {
                Detail detail = (Detail)objectArray[0];
                String string = (String)objectArray[1];
                // The result is the detail-only message, then a decoded separator, then the
                // caller's text.
                return ReportException.messageOf(detail) + Helpers.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x4f4d), (short)(RandomGenerator.seedInt() ^ 0x6866)) + string;
            }
            case 12: {
                String string = (String)objectArray[0];
                Detail detail = (Detail)objectArray[1];
                // Starts from the caller's text, then appends a literal, the detail's description,
                // another literal and one detail part.
                StringBuilder stringBuilder = MethodLookup.builder(string);
                stringBuilder = stringBuilder.append(SystemUtil.decodeString("", (short)(ConstantsC.nextInt() ^ 0xffffeac1)));
                stringBuilder = stringBuilder.append(detail.describe());
                short key = (short)(ConstantsC.nextInt() ^ 0xffffc023);
                short key2 = (short)(ConstantsC.nextInt() ^ 0xffff98d3);
                int[] codePoints = new int[15];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointType type = CodePointType.of(codePoint);
                    // Each code point becomes its width plus (index * key2 XOR key), re-encoded;
                    // multiplication binds before XOR, so index 0 uses key alone.
                    codePoints[length] = type.encode((length * key2 ^ key) + type.width(codePoint));
                    length++;
                }
                stringBuilder = stringBuilder.append(new String(codePoints, 0, length));
                // picks one of the detail's parts; any other result appends null
                Object part = null;
                switch (127426 % (0x512bda34 ^ ConstantProvider.nextInt2())) {
                    case 1: {
                        part = detail.prefix();
                        // Without this break, case 1 would fall into case 2 and replace the prefix
                        // with the suffix.
                        break;
                    }
                    case 2: {
                        part = detail.suffix();
                    }
                }
                stringBuilder = stringBuilder.append((String) part);
                return stringBuilder.toString();
            }
        }
        return null;
    }

    private static
    String buildMessage(String string, Detail detail) {
        return (String) ReportException.dispatch(101372, string, detail);
    }

    private static
    String buildMessageWithInfo(Detail detail, String string) {
        return (String) ReportException.dispatch(199835, detail, string);
    }

    private Object dispatchInstance(int n, Object ... objectArray) {
        switch (n % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 2:
                return this.detail;
            case 636: {
                Object object = objectArray[0];
                if (object == this) {
                    return true;
                }
                // Compares the cause fields of both objects directly, not through getCause(), and
                // uses null-aware Objects.equals for all three values.
                if (object instanceof ReportException) {
                    ReportException other = (ReportException) object;
                    return Objects.equals(this.detail, other.getDetail())
                            && Objects.equals(this.cause, other.cause)
                            && Objects.equals(this.additionalInfo, other.additionalInfo);
                }
                return false;
            }
            case 1352:
                // Objects.hash over the same three values equals compares, with the cause taken
                // from getCause().
                return Objects.hash(this.detail, this.getCause(), this.additionalInfo);
            default:
                return null;
        }
    }

    private static
    String messageOf(Detail detail) {
        return (String) ReportException.dispatch(144810, detail);
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) this.dispatchInstance(235212, object);
    }

    public Optional<String> getAdditionalInformation() {
        // Wraps the extra text, which is null for constructors that take none, through
        // NullableOptional16.
        return NullableOptional16.ofNullable(this.additionalInfo);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatchInstance(4248);
    }

    public Detail getDetail() {
        return (Detail) this.dispatchInstance(176658);
    }

    /**
     * Lets callers reach the instance dispatch with an opcode of their own.
     */
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatchInstance(n, objectArray);
    }
}
