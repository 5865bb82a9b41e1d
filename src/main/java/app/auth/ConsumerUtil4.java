package app.auth;

import java.util.function.Consumer;

public final class ConsumerUtil4 {
    public static void accept(final Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
