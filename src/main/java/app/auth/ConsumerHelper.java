/*
 * Hands the value to consumer.accept; a null consumer throws NullPointerException.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper {
    public static void acceptValue(Consumer consumer, Object value) {
        Object item = value;
        Consumer target = consumer;
        target.accept(item);
    }
}
