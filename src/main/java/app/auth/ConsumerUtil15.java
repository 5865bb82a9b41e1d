package app.auth;

import java.util.function.Consumer;

/**
 * Uses Consumer.accept to deliver a value.
 */
public final class ConsumerUtil15 {

    /**
     * Uses Consumer.accept to deliver a value.
     *
     * @param consumer the consumer
     * @param t        the value to consume
     */
    public static void acceptValue(Consumer consumer, Object t) {
        consumer.accept(t);
    }
}
