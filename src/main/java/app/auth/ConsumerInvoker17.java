package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker17 {
    /**
     * Invoke the consumer with the provided value.
     *
     * @param consumer the consumer
     * @param value    the value to provide
     */
    public static void acceptValue(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
