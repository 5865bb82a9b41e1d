/*
 * Static wrapper around Optional.ofNullable, which returns an empty Optional for null and wraps
 * anything else.
 */
package app.auth;

import java.util.Optional;

public final class NullableOptional20 {

    public static Optional ofNullable(Object arg) {
        return Optional.ofNullable(arg);
    }
}
