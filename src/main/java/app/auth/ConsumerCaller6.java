package app.auth;

import java.util.function.Consumer;

public final class ConsumerCaller6 {
    public static void callConsumer(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
