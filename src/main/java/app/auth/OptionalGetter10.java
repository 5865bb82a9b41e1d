package app.auth;

import java.util.Optional;

public final class OptionalGetter10 {
    public static <T> T valueOf(Optional<T> optional) {
        return optional.get();
    }
}
