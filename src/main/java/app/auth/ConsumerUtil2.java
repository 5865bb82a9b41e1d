/*
 * A static helper that passes one value to a consumer's accept method.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil2 {
    public static void acceptValue(Consumer consumer, Object obj) {
        consumer.accept(obj);
    }
}
