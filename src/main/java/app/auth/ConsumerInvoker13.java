package app.auth;

import java.util.function.Consumer;

public final class ConsumerInvoker13 {
    public static void invokeConsumer(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
