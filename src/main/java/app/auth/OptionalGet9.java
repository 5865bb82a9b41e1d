/*
 * Returns the Optional's value and throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet9 {

    public static Object getValue(Optional optional) {
        return optional.get();
    }
}
