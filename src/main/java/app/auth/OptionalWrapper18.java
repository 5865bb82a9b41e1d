/*
 * Wraps a value with Optional.of, so a null argument throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper18 {

    public static Optional of(Object self) {
        return Optional.of(self);
    }
}
