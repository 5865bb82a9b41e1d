package unnamed;

/**
 * The protection status of a PIN or password authenticator as its credential store keeps it: whether
 * it may be tried now, must cool down after failed tries, or is locked out. The store reads it.
 */
public interface ProtectionStatus {

    /** The authenticator may be tried now. */
    interface Unlocked extends ProtectionStatus {
    }

    /** Too many failed tries: the authenticator can no longer be used. */
    interface LockedOut extends ProtectionStatus {
    }

    /** The last try failed: the tries left, and the seconds to wait before the next one. */
    interface LastAttemptFailed extends ProtectionStatus {
        int remainingRetries();

        long coolDownTimeInSeconds();
    }
}
