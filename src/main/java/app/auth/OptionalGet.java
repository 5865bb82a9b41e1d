/*
 * Unwraps with Optional.get, which throws NoSuchElementException when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGet {

    public static <T> T getValue(Optional<T> optional) {
        return optional.get();
    }
}
