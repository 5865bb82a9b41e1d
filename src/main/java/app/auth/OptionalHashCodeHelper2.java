/*
 * Returns an Optional's hash code by delegating to Optional.hashCode.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCodeHelper2 {
    public static int hashCodeOfOptional(Optional optional) {
        return optional.hashCode();
    }
}
