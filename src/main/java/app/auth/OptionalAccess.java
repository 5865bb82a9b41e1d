/*
 * Static wrapper around Optional.get, which throws NoSuchElementException on an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalAccess {
    public static Object get(Optional optional) {
        return optional.get();
    }
}
