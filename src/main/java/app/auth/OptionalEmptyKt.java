package app.auth;

import java.util.Optional;

public final class OptionalEmptyKt {
    public static <T> Optional<T> empty() {
        return Optional.empty();
    }
}
