package app.auth;

import java.util.function.Consumer;

public final class CrlErrorSink {
    public static void accept(Consumer consumer, Object value) {
        consumer.accept(value);
    }
}
