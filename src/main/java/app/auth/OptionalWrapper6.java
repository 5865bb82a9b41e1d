/*
 * A static wrapper around Optional.ofNullable, so a null argument gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper6 {
    public static Optional ofNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
