package app.auth;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutBuilder {

    public abstract TimeoutBuilder setAttempts(Integer attempts);

    public TimeoutBuilder withAttempts(Integer attempts) {
        return setAttempts(attempts);
    }

    public abstract TimeoutBuilder withBackoff(int backoffFactor);

    public abstract TimeoutBuilder withTimeoutNanos(Long nanos);

    public TimeoutBuilder withTimeout(Long timeout, TimeUnit unit) {
        return withTimeoutNanos(timeout == null ? null : unit.toNanos(timeout));
    }

    public abstract RetryPolicy5 build();

    public abstract TimeoutBuilder withDelay(int delayMs);
}
