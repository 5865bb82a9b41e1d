/*
 * Static wrapper over Optional.ofNullable; a null argument yields an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory36 {
    public static Optional ofNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
