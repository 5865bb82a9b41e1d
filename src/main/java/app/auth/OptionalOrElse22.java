package app.auth;

import java.util.Optional;

public final class OptionalOrElse22 {
    public static <T> T orDefault(Optional<T> optional, T other) {
        return optional.orElse(other);
    }
}
