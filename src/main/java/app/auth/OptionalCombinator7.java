package app.auth;

import java.util.Optional;

public final class OptionalCombinator7 {
    public static <T> Optional<T> ofNullable(T value) {
        return Optional.ofNullable(value);
    }
}
