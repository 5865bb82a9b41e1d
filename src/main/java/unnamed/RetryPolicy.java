package unnamed;

/** How an operation is retried: not at all, after a fixed delay, or with an exponentially growing delay. */
public interface RetryPolicy {

    final class Defaults {
        public static final int VALUE = 0;

        private Defaults() {
        }
    }

    interface Immediate extends RetryPolicy {
    }

    interface Fixed extends RetryPolicy {
        int maxRetries();

        long delayInSeconds();
    }

    interface Exponential extends RetryPolicy {
        int maxRetries();

        double initialDelayInSeconds();

        double multiplier();

        long maximumDelayInSeconds();
    }
}
