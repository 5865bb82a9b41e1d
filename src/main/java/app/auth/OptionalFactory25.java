/*
 * Same as Optional.ofNullable: null becomes empty, any other value is present.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory25 {
    public static Optional optionalOf(Object value) {
        return Optional.ofNullable(value);
    }
}
