/*
 * Static helper that returns the Optional's value; on an empty Optional, get throws
 * NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalAccessor2 {

    public static Object unwrap(Optional instance) {
        return instance.get();
    }
}
