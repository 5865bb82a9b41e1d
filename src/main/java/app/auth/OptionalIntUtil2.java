/*
 * Static helper that runs the consumer on an OptionalInt's value, only when present.
 */
package app.auth;

import java.util.OptionalInt;
import java.util.function.IntConsumer;

public final class OptionalIntUtil2 {

    public static void ifPresent(OptionalInt optional, IntConsumer consumer) {
        optional.ifPresent(consumer);
    }
}
