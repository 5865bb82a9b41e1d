package unnamed;

/** The error kinds that a FidoUafException and the SDK's error values carry. */
public enum Config {
    NONE,
    NO_ERROR,
    DEFAULT,
    GENERAL,
    GENERAL_ERROR,
    GENERIC_ERROR,
    UNKNOWN,
    X,
    R1,
    S1,
    U1,
    standard,
    ACCESS_DENIED,
    CANCELLED,
    EMPTY_RESPONSE,
    ENROLLMENT_ERROR,
    ERROR_CODE,
    FACET_ID_ERROR,
    FACET_ID_VALIDATION_ERROR,
    FAILED,
    FAILURE,
    INACTIVE,
    INTEGRITY_ERROR,
    INVALID_RESPONSE,
    LOCKED,
    NOT_ENROLLED,
    NOT_REGISTERED,
    PARSE_ERROR,
    PROTOCOL_ERROR,
    REJECTED,
    SERVER_ERROR,
    SERVER_RESPONSE_DUPLICATE_KEY,
    STATUS_REJECTED,
    TIMEOUT,
    UNAVAILABLE,
    UNSUPPORTED;

    /** The kind's text, as the SDK's error messages append it. */
    public final String detail = name();

    /** The FIDO UAF client error code that the SDK reports to the server for this kind. */
    public final Integer count = uafErrorCode(name());

    private static int uafErrorCode(String kind) {
        switch (kind) {
            case "NONE":
            case "NO_ERROR":
                return 0;
            case "CANCELLED":
                return 3;
            case "UNSUPPORTED":
                return 4;
            case "PROTOCOL_ERROR":
                return 6;
            case "FACET_ID_ERROR":
            case "FACET_ID_VALIDATION_ERROR":
                return 7;
            case "ACCESS_DENIED":
                return 12;
            case "TIMEOUT":
                return 14;
            case "LOCKED":
                return 16;
            case "NOT_ENROLLED":
                return 17;
            default:
                return 255;
        }
    }

    /** A device entry that belongs to a user. */
    public interface UserDevice {
        String username();
    }
}
