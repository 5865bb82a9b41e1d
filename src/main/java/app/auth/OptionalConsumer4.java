package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalConsumer4 {
    public static void ifPresentConsume(Optional optional, Consumer consumer) {
        optional.ifPresent(consumer);
    }
}
