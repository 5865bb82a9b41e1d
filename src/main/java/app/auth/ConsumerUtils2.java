package app.auth;

import java.util.function.Consumer;

/// Accepts a value with the `Consumer.accept` method.
public final class ConsumerUtils2 {
    public static void acceptValue(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
