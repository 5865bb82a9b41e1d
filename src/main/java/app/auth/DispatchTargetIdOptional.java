package app.auth;

import java.util.Optional;

public final class DispatchTargetIdOptional {
    private DispatchTargetIdOptional() {}

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
