package app.auth;

import java.util.Optional;
import java.util.function.Consumer;

public final class OptionalConsumers {
    public static void ifPresent(Optional optional, Consumer consumer) {
        optional.ifPresent(consumer);
    }
}
