package app.auth;

import java.util.Optional;

public final class OptionalGetter {
    public static <T> T unwrap(Optional<T> optional) {
        return optional.get();
    }
}
