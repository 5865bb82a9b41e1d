/*
 * Passes an untyped object to a Consumer through an unchecked cast, so a wrong type only fails
 * later, inside the consumer.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerAccept {

    @SuppressWarnings("unchecked")
    public static <T> void accept(Consumer<T> consumer, Object t) {
        consumer.accept((T) t);
    }
}
