package app.auth;

import java.util.Optional;

public final class OptionalEmpty4 {
    public static <T> Optional<T> empty() {
        return Optional.empty();
    }
}
