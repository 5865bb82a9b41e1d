/*
 * Delegates to Optional.hashCode, which gives 0 for empty and otherwise the value's hash.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCode14 {
    public static int hashOfOptional(Optional optional) {
        return optional.hashCode();
    }
}
