/*
 * Static helper that passes one object to a given Consumer's accept.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil7 {
    public static void accept(Consumer consumer, Object o) {
        consumer.accept(o);
    }
}
