package app.auth;

import java.util.Optional;

public final class OptionalFactory30 {
    public static <T> Optional<T> of(T value) {
        return Optional.ofNullable(value);
    }
}
