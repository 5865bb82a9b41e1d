package app.auth;

import java.util.Optional;

public final class EmptyOptional6 {
    private EmptyOptional6() {}

    public static <T> Optional<T> empty() {
        return Optional.empty();
    }
}
