/*
 * Passes the value unchanged to the given consumer's accept call.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerCalls2 {
    
    public static void accept(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
