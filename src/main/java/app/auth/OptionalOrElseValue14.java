package app.auth;

import java.util.Optional;

public final class OptionalOrElseValue14 {
    public static <T> T orElseValue(Optional<T> optional, T other) {
        return optional.orElse(other);
    }
}
