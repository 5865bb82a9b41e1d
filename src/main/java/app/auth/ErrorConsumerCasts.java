package app.auth;

import java.util.function.Consumer;

public final class ErrorConsumerCasts {
    public static Consumer cast(Object consumer) {
        return (Consumer) consumer;
    }
}
