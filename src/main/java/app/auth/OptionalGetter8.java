/*
 * Returns the held value; an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetter8 {
    public static <T> T get(Optional<T> opt) {
        return opt.get();
    }
}
