/*
 * Abstract builder for a RetryPolicy5 that takes an attempt count, jitter and a timeout held in
 * nanoseconds.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutBuilder {

    public abstract TimeoutBuilder setAttempts(Integer attempts);

    public TimeoutBuilder withAttempts(Integer attempts) {
        return setAttempts(attempts);
    }

    public abstract TimeoutBuilder withJitter(int backoffFactor);

    public abstract TimeoutBuilder withTimeoutNanos(Long nanos);

    public TimeoutBuilder withTimeout(Long timeout, TimeUnit unit) {
        // A null timeout stays null and the unit is not used; otherwise 2 seconds, for example,
        // becomes 2,000,000,000 nanoseconds.
        return withTimeoutNanos(timeout == null ? null : unit.toNanos(timeout));
    }

    public abstract RetryPolicy5 build();

    /**
     * An int argument selects this abstract overload, not the Integer one that forwards to
     * setAttempts.
     */
    public abstract TimeoutBuilder withAttempts(int delayMs);

    /** No operation of this builder is dispatched by selector. */
    public Object invoke(int selector, Object... args) {
        return null;
    }
}
