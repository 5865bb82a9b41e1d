package unnamed;

/** Retry limits of a PIN or password authenticator (RetryPolicy4). */
public interface RetryLimiter {
    /** The retries left and the cool-down before the next try. */
    interface State extends RetryState.Info {
    }
}
