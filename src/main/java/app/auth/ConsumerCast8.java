package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast8 {
    public static Consumer asConsumer(Object consumer) {
        return (Consumer) consumer;
    }
}
