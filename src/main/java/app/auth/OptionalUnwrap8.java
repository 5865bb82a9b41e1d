/*
 * Returns the contained value; for an empty Optional, get throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrap8 {
    public static Object unwrap(Optional optional) {
        return optional.get();
    }
}
