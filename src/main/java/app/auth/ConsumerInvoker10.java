/*
 * Static helper that hands one value to the given consumer's accept.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker10 {
    public static <E> void accept(Consumer<E> consumer, E e) {
        consumer.accept(e);
    }
}
