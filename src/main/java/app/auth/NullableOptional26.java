package app.auth;

import java.util.Optional;

public final class NullableOptional26 {

    /** Wraps a possibly-null value into an Optional. */
    public static <T> Optional<T> wrapNullable(T value) {
        return Optional.ofNullable(value);
    }
}
