/*
 * Unwraps with Optional.get(); an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetter9 {
    public static <T> T get(Optional<T> optional) {
        return optional.get();
    }
}
