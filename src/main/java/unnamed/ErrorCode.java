package unnamed;

/**
 * Why an SDK operation failed, as reported to the app; size() is its UAF command status.
 */
public enum ErrorCode implements Cause, KeyMaterial {
    BLOCKED(0x10),
    EXCEPTION(0x01),
    FAILURE(0x01),
    INTERNAL_ERROR(0x01),
    INTERRUPTED(0x05),
    KEY_LOOKUP_FAILED(0x09),
    REJECTED(0x02),
    STATE_CLEARED(0x00),
    TEC_UNKNOWN(0x01),
    UNSUPPORTED(0x06);

    private final int status;

    ErrorCode(int status) {
        this.status = status;
    }

    @Override
    public int size() {
        return status;
    }
}
