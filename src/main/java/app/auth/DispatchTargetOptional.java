package app.auth;

import java.util.Optional;

public final class DispatchTargetOptional {
    private DispatchTargetOptional() {}

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
