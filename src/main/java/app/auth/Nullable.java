package app.auth;

import java.util.Optional;

public final class Nullable {
    private Nullable() {}

    public static <T> Optional<T> ofNullable(T value) {
        return Optional.ofNullable(value);
    }
}
