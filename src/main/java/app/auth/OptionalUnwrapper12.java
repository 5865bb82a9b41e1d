package app.auth;

import java.util.Optional;

public final class OptionalUnwrapper12 {
    public static <T> T unwrap(Optional<T> opt) {
        return opt.get();
    }
}
