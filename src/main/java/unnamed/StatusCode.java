package unnamed;

import app.auth.EntropySource;

/**
 * Status of an authenticator command (the TLV status code of a UAF command response), and of a
 * server answer (the UAF statusCode, 1200 for success).
 */
public enum StatusCode implements KeyMaterial, Detail {
    OK(0x00),
    FAILURE(0x01),
    GENERAL_ERROR(0x01),
    NOT_ALLOWED(0x02),
    NOT_ENROLLED(0x03),
    INVALID_CONTENT_HASH(0x04),
    INTERRUPTED(0x05),
    INVALID_COMMAND(0x06),
    NOT_CONFIGURED(0x07),
    INVALID_STATE(0x08),
    KEY_ERROR(0x09),
    TIMEOUT(0x0a),
    TIMED_OUT(0x0e),
    KEY_STORE_FAILURE(0x0f),
    VERIFICATION_FAILED(0x10),
    UNAVAILABLE(0x11),
    SKIPPED(0x12),
    UNKNOWN_ERROR(0x01),
    MALFORMED_COMMAND(0x08),
    NOT_REGISTERED(0x09),
    STORAGE_FAILURE(0x0f),
    SUCCESS(1200);

    private final int code;

    StatusCode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    @Override
    public int size() {
        return code;
    }

    /**
     * The status of a command result's key material (StatusCode, ErrorCode, AuthErrorCode: all carry
     * the command status as size()): the status of the same code, 0x00 being OK.
     */
    public static StatusCode of(KeyMaterial material) {
        return material instanceof StatusCode ? (StatusCode) material : forCode(material.size());
    }

    /** The outcome as the converters compare it: SUCCESS where the status is OK (or SUCCESS). */
    public static StatusCode kindOf(KeyMaterial material) {
        StatusCode status = of(material);
        return status == OK ? SUCCESS : status;
    }

    // Selector 6: the status for a code (args[0]); an unknown code is a general error.
    public static Object lookup(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 6) {
            return null;
        }
        return forCode(((Number) args[0]).intValue());
    }

    private static StatusCode forCode(int value) {
        for (StatusCode status : values()) {
            if (status.code == value) {
                return status;
            }
        }
        return GENERAL_ERROR;
    }
}
