/*
 * Runs the consumer only when the Optional holds a value; an empty one does nothing.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalConsumer5 {
    public static void ifPresent(Optional opt, Consumer consumer) {
        opt.ifPresent(consumer);
    }
}
