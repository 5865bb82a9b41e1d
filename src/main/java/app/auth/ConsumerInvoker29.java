/*
 * Static helper that passes a value to a Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker29 {
    public static void acceptValue(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
