/*
 * Static helper that passes one item to the given Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerDispatcher {
    public static void accept(Consumer consumer, Object item) {
        consumer.accept(item);
    }
}
