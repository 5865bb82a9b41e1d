/*
 * Static helper that passes a value to a raw Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil13 {

    public static void acceptValue(final Consumer consumer, final Object value) {
        consumer.accept(value);
    }

}
