package app.auth;

import java.util.function.Consumer;

public final class ConsumerAdapters {
    public static Consumer asConsumer(Object consumer) {
        return (Consumer) consumer;
    }
}
