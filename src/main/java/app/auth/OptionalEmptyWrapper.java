package app.auth;

import java.util.Optional;

public final class OptionalEmptyWrapper {
    public static <T> Optional<T> empty() {
        return Optional.empty();
    }
}
