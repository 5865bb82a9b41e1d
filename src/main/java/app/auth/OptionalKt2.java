package app.auth;

import java.util.Optional;

/**
 * Small helper functions around java.util.Optional.
 */
public final class OptionalKt2 {

    /**
     * Converts nullable values into Optional using {@link Optional#ofNullable(Object)}
     * @param value converted object.
     * @param <T> converted object type.
     * @return optional object.
     */
    public static <T> Optional<T> ofNullable(final T value) {
        return Optional.ofNullable(value);
    }

}
