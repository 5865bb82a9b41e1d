package app.auth;

import java.util.function.Consumer;

// Helper to call Consumer.accept
public final class ConsumerCaller4 {
    // Signature: accept(Consumer, Object) -> void
    public static void accept(Consumer consumer, Object value) {
        // Calls the consumer with the value
        consumer.accept(value);
    }
}
