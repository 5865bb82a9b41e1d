/*
 * Wraps Optional.of, which throws NullPointerException for a null argument.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOf16 {
    public static Optional of(Object obj) {
        Optional optionalOf = Optional.of(obj);
        return optionalOf;
    }
}
