package app.auth;

import java.util.Optional;

public final class OptionalWrapper30 {
    public static <T> Optional<T> optionalOf(T value) {
        return Optional.ofNullable(value);
    }
}
