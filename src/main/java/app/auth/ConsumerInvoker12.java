/*
 * Static wrapper that hands one entity to the given Consumer.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker12 {
    public static void accept(Consumer consumer, Object entity) {
        consumer.accept(entity);
    }
}
