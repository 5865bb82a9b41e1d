package app.auth;

import java.util.function.Consumer;

public final class ConsumerCast14 {
    public static Consumer cast(Object consumer) {
        return (Consumer) consumer;
    }
}
