/*
 * Returns the Optional's hashCode, which is zero for an empty Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashHelper {
    public static <E> int hashCodeOf(Optional<E> optional) {
        return optional.hashCode();
    }
}
