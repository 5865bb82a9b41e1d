package unnamed;

/** Retry state of a locked authenticator. */
public interface RetryState {

    interface Info {
        int remainingRetries();

        long coolDownTimeInSeconds();
    }
}
