/*
 * Static helper that hands the object to the consumer's accept.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper15 {
    public static void accept(Consumer consumer, Object object) {
        consumer.accept( object);
    }
}
