/*
 * Declares retry settings as abstract accessors and adds Optional views of them. defaultPolicy
 * returns a RequestBuilder32 from dispatch as a TimeoutBuilder. blockSlowdown converts the stored
 * nanosecond slowdown into the requested unit.
 */
package app.auth;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public abstract class RetryPolicy5 {

    public static Object dispatch(int index, Object... args) {
        // Only selector 10 yields a builder; every other index gives null.
        if (index % (DispatchKey.get() ^ 0x512bda34) != 10) {
            return null;
        }
        return new RequestBuilder32();
    }

    public static TimeoutBuilder defaultPolicy() {
        return (TimeoutBuilder) dispatch(217210);
    }

    public abstract int attempts();

    public abstract int delay();

    public abstract Integer retryCount();

    public abstract Long slowdownNanos();

    public abstract Object invoke(int index, Object... args);

    public Optional<Integer> maxRetries() {
        return IntegerOptional.of(
                retryCount()
        );
    }

    public Optional<Long> blockSlowdown(final TimeUnit unit) {
        final Long nanos = slowdownNanos();
        if (nanos != null) {
            // TimeUnit.convert truncates and saturates: 1,500,000,000 ns in SECONDS gives 1.
            final long converted = unit.convert(nanos, TimeUnit.NANOSECONDS);
            return OptSugar.of(converted);
        }
        return OptionalEmpty.empty();
    }

}
