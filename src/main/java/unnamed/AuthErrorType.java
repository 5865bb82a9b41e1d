package unnamed;

/**
 * Why a biometric prompt failed (AuthCallback): size() is the UAF command status the failure reports.
 */
public enum AuthErrorType implements KeyMaterial {
    /** UAF_CMD_STATUS_ERR_UNKNOWN. */
    OTHER(0x01),
    /** UAF_CMD_STATUS_USER_NOT_ENROLLED: no biometrics enrolled on the device. */
    NO_BIOMETRICS(0x03);

    private final int status;

    AuthErrorType(int status) {
        this.status = status;
    }

    @Override
    public int size() {
        return status;
    }
}
