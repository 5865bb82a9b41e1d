/*
 * Returns the contained value's hash code, or zero when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode13 {
    public static int hashCode(Optional optional) {
        return optional.hashCode();
    }
}
