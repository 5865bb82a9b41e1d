/*
 * Returns Optional.hashCode; an empty Optional gives zero.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashUtil2 {
    public static int hashCodeOf(Optional optional) {
        return optional.hashCode();
    }
}
