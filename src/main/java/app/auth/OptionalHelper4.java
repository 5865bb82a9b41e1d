/*
 * Static helper forwarding to Optional.ifPresent, so the consumer runs only when a value is
 * present.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalHelper4 {
    public static void ifPresent(Optional optional, Consumer consumer) {
        optional.ifPresent(consumer);
    }
}
