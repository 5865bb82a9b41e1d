/*
 * Returns an Optional's value; an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet6 {
    public static Object getValue(Optional optional) {
        return optional.get();
    }
}
