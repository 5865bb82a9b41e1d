/*
 * Casts any object to Consumer; a non-Consumer throws ClassCastException, while the element type
 * stays unchecked.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast2 {

    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> cast(Object object) {
        return (Consumer<T>) object;
    }
}
