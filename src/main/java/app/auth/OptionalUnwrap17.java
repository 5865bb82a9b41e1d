/*
 * Returns the Optional's value via get, which throws NoSuchElementException when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrap17 {
    public static Object unwrap(Optional optional) {
        return optional.get();
    }
}
