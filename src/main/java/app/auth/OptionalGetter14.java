package app.auth;

import java.util.Optional;

public final class OptionalGetter14 {
    public static <T> T unwrap(Optional<T> optional) {
        return optional.get();
    }
}
