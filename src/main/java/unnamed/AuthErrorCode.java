package unnamed;

/**
 * How a biometric or fingerprint prompt ended without a result; size() is its UAF command status.
 */
public enum AuthErrorCode implements KeyMaterial {
    NONE(0x00),
    MESSAGE(0x01),
    CANCELED(0x05),
    RELEASED(0x0e);

    private final int status;

    AuthErrorCode(int status) {
        this.status = status;
    }

    @Override
    public int size() {
        return status;
    }
}
