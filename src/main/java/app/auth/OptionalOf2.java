/*
 * Static wrapper for Optional.ofNullable, so a null argument gives an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf2 {

    public OptionalOf2() {
    }

    public static Optional ofNullable(Object obj) {
        return Optional.ofNullable(obj);
    }
}
