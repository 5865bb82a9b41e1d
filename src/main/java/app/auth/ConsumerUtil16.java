/*
 * Forwards a value to a Consumer's accept, so the call can be made as a static method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil16 {
    public static <T> void accept(Consumer<T> consumer, T t) {
        consumer.accept(t);
    }
}
