/*
 * Wraps Optional.ofNullable, giving an empty Optional for null and a present one otherwise.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullable7 {
    public static Optional of(Object obj) {
        Optional optionalOfNullable = Optional.ofNullable(obj);
        return optionalOfNullable;
    }
}
