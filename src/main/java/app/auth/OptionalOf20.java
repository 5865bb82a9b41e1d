package app.auth;

import java.util.Optional;

public final class OptionalOf20 {
    public static <T> Optional<T> toOptional(T value) {
        return Optional.ofNullable(value);
    }
}
