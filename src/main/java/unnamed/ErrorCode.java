package unnamed;

/**
 * Why an SDK operation failed, as reported to the app.
 */
public enum ErrorCode implements Cause {
    BLOCKED,
    EXCEPTION,
    FAILURE,
    INTERNAL_ERROR,
    INTERRUPTED,
    KEY_LOOKUP_FAILED,
    REJECTED,
    STATE_CLEARED,
    TEC_UNKNOWN,
    UNSUPPORTED
}
