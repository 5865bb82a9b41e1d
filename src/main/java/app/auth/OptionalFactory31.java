package app.auth;

import java.util.Optional;

public final class OptionalFactory31 {

    /** Wrap a non-null value into an Optional. */
    public static <T> Optional<T> optionalOfNonNull(T value) {
        return Optional.of(value);
    }
}
