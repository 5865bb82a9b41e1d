package app.auth;

import java.util.Optional;

public final class OptionalWrapper15 {
    public static Optional<Object> wrap(Object obj) {
        return Optional.ofNullable(obj);
    }
}
