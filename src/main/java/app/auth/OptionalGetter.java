/*
 * Unwraps a raw or typed Optional; an empty one throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetter {
    public static Object get(Optional optional) {
        return optional.get();
    }

    public static <T> T unwrap(Optional<T> optional) {
        return optional.get();
    }
}
