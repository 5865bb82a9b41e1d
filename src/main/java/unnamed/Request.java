package unnamed;

/** Status of an authenticator-side (ASM) request, with its ASM status code. */
public enum Request {
    NONE(-1),
    OK(0),
    SUCCESS(0),
    READY(0),
    DEFAULT(0),
    DEFAULT_TIMEOUT(0),
    PROCESSING(0),
    CANCELLED(3),
    ERROR(1),
    FAILED(1),
    GENERAL_ERROR(1),
    PROCESSING_ERROR(1),
    INVALID_CONTENT(4),
    NOT_FOUND(9),
    NO_RECORD(9),
    AUTHENTICATOR_MISSING(11),
    ALREADY_EXISTS(1),
    DECRYPTION_FAILURE(1),
    STORAGE_FAILURE(1),
    UNKNOWN(1);

    public final int code;

    Request(int code) {
        this.code = code;
    }
}
