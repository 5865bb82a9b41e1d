package app.auth;

import java.util.function.Consumer;

public final class UncheckedConsumers {
    public static Consumer asConsumer(Consumer consumer) {
        return consumer;
    }
}
