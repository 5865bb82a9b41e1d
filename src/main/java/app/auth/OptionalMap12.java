/*
 * The mapper runs only when a value is present; a null result from it gives an empty Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

/**
 * Wraps {@link Optional#map(Function)}.
 */
public final class OptionalMap12 {
    public static Optional map(Optional optional, Function mapper) {
        return optional.map(mapper);
    }
}
