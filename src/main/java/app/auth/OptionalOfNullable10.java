/*
 * Wraps a value with Optional.ofNullable, which gives an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullable10 {
    public static Optional wrapNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
