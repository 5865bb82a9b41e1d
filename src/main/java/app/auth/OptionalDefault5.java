package app.auth;

import java.util.Optional;

public final class OptionalDefault5 {
    public static Object orDefault(final Optional optional, Object other) {
        return optional.orElse(other);
    }
}
