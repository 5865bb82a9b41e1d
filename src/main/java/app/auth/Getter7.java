package app.auth;

import java.util.Optional;

public final class Getter7 {
    public static <T> T unwrap(Optional<T> optional) {
        return optional.get();
    }
}
