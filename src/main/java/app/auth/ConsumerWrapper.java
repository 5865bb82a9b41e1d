package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

public final class ConsumerWrapper {
    public static <T> Consumer<T> wrap(Consumer<T> consumer) {
        return Objects.requireNonNull(consumer);
    }
}
