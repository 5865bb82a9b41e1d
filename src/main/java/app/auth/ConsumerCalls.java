/*
 * Static helper that hands one value to a raw Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCalls {
    public static void accept(Consumer consumer, Object t) {
        consumer.accept(t);
    }
}
