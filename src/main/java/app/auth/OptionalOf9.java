/*
 * Wraps an object in an Optional; a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf9 {
    public static Optional optionalOf(Object obj) {
        return Optional.of(obj);
    }
}
