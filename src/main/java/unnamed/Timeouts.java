package unnamed;

import java.util.concurrent.TimeUnit;

/** okhttp's duration check for client timeouts: the timeout in milliseconds, as an int. */
public final class Timeouts {
    private Timeouts() {
    }

    public static int of(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }
}
