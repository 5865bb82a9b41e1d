/*
 * Wraps Optional.ofNullable, so a null argument gives an empty Optional instead of throwing.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf17 {
    public static Optional of(Object o) {
        return Optional.ofNullable(o);
    }
}
