package app.auth;

import java.util.Optional;

public final class OptionalOf29 {
    public static <T> Optional<T> of(T value) {
        return Optional.of(value);
    }
}
