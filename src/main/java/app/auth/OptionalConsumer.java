/*
 * Passes the Optional's value to the consumer only when one is present; an empty Optional does
 * nothing.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalConsumer {

    public static void m(Optional optional, Consumer consumer) {
        optional.ifPresent(consumer);
    }

}
