/*
 * Static helper that passes one value to a Consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil3 {
    public static void accept(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }
}
