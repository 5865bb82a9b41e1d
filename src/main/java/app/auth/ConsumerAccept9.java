/*
 * Static helper that passes a value to the given Consumer's accept.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerAccept9 {
    public static void accept(Consumer consumer, Object t) {
        consumer.accept(t);
    }
}
