/*
 * Compares a Consumer with another object using the consumer's equals.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerEquals {
    public static boolean equalsConsumer(Consumer consumer, Object other) {
        return consumer.equals(other);
    }
}
