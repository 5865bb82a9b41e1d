/*
 * Static helper wrapping a value in an Optional; a null value throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf11 {
    public static Optional of(Object obj) {
        return Optional.of(obj);
    }
}
