/*
 * Wraps Optional.ofNullable, giving an empty Optional for null, the same behaviour as
 * OptionalOfNullable7.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOfNullableAlt {
    public static Optional of(Object obj) {
        Optional optionalOfNullable = Optional.ofNullable(obj);
        return optionalOfNullable;
    }
}
