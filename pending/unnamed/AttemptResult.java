package unnamed;

/** The outcome of a credential attempt as RetryPolicyImpl2 reads it. */
public interface AttemptResult {
    /** A failed attempt that may be retried. */
    final class Retry implements AttemptResult {
    }

    /** Blocked for a cool-down. */
    final class Blocked implements AttemptResult {
        private final long coolDownTimeInSeconds;

        public Blocked(long coolDownTimeInSeconds) {
            this.coolDownTimeInSeconds = coolDownTimeInSeconds;
        }

        public long coolDownTimeInSeconds() {
            return coolDownTimeInSeconds;
        }
    }
}
