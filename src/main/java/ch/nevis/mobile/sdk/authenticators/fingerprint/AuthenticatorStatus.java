package ch.nevis.mobile.sdk.authenticators.fingerprint;

import unnamed.Detail;
import unnamed.KeyMaterial;

/**
 * How a fingerprint authentication ended: size() is the UAF command status it reports.
 */
enum AuthenticatorStatus implements KeyMaterial, Detail {
    /** UAF_CMD_STATUS_ERR_UNKNOWN: an error the user may retry from. */
    RECOVERABLE_ERROR(0x01),
    /** UAF_CMD_STATUS_USER_NOT_ENROLLED. */
    NO_FINGERPRINTS(0x03),
    /** UAF_CMD_STATUS_USER_CANCELLED. */
    CANCELED(0x05),
    /** UAF_CMD_STATUS_TIMEOUT. */
    TIMEOUT(0x0a),
    /** UAF_CMD_STATUS_USER_LOCKOUT. */
    LOCKOUT(0x10),
    /** No fingerprint hardware (UAF_CMD_STATUS_SYSTEM_INTERRUPTED). */
    UNAVAILABLE(0x11);

    private final int status;

    AuthenticatorStatus(int status) {
        this.status = status;
    }

    @Override
    public int size() {
        return status;
    }
}
