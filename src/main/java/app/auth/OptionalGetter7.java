/*
 * Returns the Optional's value; an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetter7 {

    public static Object unwrap(Optional value) {
        return value.get();
    }
}
