package app.auth;

import java.util.Optional;

public final class OptionalResolver {
    public static <T> T resolve(Optional<T> opt) {
        return opt.get();
    }
}
