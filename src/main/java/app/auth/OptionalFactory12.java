package app.auth;

import java.util.Optional;

public final class OptionalFactory12 {
    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
