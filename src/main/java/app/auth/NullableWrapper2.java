package app.auth;

import java.util.Optional;

public final class NullableWrapper2 {

    /** Wraps a possibly-null value into an Optional. */
    public static <T> Optional<T> optionalOf(T value) {
        return Optional.ofNullable(value);
    }
}
