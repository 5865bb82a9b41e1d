package app.auth;

import java.util.function.Consumer;

/**
 * Small helper functions around java.util.function.Consumer.
 */
public final class ConsumerKt2 {

    /**
     * Accept a value.
     * @param consumer the consumer.
     * @param value the value.
     * @param <T> the value type.
     */
    public static <T> void acceptValue(final Consumer<T> consumer, final T value) {
        consumer.accept(value);
    }

}
