/*
 * Returns the Optional's value. An empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValues4 {
    public static Object getValue(Optional optional) {
        return optional.get();
    }
}
