/*
 * Unwraps with Optional.get, so an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

@SuppressWarnings("unchecked")
public final class OptionalUnwrap21 {
    public static Object unwrap(final Optional optional) {
        return optional.get();
    }
}
