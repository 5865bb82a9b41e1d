package app.auth;

import java.util.function.Consumer;

public final class ConsumerHelper6 {
    public static void accept(final Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
