package app.auth;

import unnamed.RetryPolicy;

/** Builds fixed-delay retry policies. */
public final class RetryPolicyFactory {

    private RetryPolicyFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder createDefault() {
        return new Builder();
    }

    public static final class Builder {
        private int maxRetries;
        private long delayInSeconds;

        public Builder maxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder delayInSeconds(long delayInSeconds) {
            this.delayInSeconds = delayInSeconds;
            return this;
        }

        public RetryPolicy.Fixed build() {
            if (maxRetries < 0 || delayInSeconds < 0L) {
                throw new IllegalArgumentException();
            }
            final int retries = maxRetries;
            final long delay = delayInSeconds;
            return new RetryPolicy.Fixed() {
                @Override
                public int maxRetries() {
                    return retries;
                }

                @Override
                public long delayInSeconds() {
                    return delay;
                }

                @Override
                public String toString() {
                    return "Fixed(maxRetries=" + retries + ", delayInSeconds=" + delay + ")";
                }
            };
        }
    }
}
