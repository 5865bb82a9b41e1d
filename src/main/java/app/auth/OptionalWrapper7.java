package app.auth;

import java.util.Optional;

/**
 * Static wrapper over Optional.ofNullable, where a null argument yields an empty Optional.
 */
public final class OptionalWrapper7 {

    public static <T> Optional<T> wrap(T nullable) {
        return Optional.ofNullable(nullable);
    }
}
