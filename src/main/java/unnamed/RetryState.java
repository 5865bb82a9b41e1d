package unnamed;

/** Retry state of a locked authenticator. */
public interface RetryState {

    interface Info extends ProtectionStatus.LastAttemptFailed {
        int remainingRetries();

        long coolDownTimeInSeconds();
    }
}
