/*
 * A static wrapper for Optional.get, which throws NoSuchElementException when the Optional is
 * empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet8 {
    public static Object get(Optional<?> o) {
        return o.get();
    }
}
