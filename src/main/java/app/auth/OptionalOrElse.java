package app.auth;

import java.util.Optional;

public final class OptionalOrElse {
    public static <T> T orElseValue(Optional<T> optional, T other) {
        return optional.orElse(other);
    }

    public static <T> T orElse(Optional<T> optional, T other) {
        return optional.orElse(other);
    }
}
