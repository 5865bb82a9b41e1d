package app.auth;

import java.util.Optional;

public final class OptionalFactory14 {
    public static <T> Optional<T> of(T value) {
        return Optional.of(value);
    }
}
