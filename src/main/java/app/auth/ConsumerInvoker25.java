/*
 * Passes the object to the consumer's accept; a null consumer throws NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker25 {
    public static void accept(Consumer consumer, Object o) {
        consumer.accept(o);
    }
}
