package app.auth;

import java.util.function.Consumer;

public final class ConsumerEquality {
    public static boolean consumerEquals(Consumer consumer, Object other) {
        return consumer.equals(other);
    }
}
