package app.auth;

import java.util.Optional;

public final class ExceptionOptional {
    private ExceptionOptional() {
    }

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
