/*
 * Delegates to Optional.equals, which is true for two empty Optionals or for equal contained
 * values.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEqualsAlt {
    public static boolean equals(Optional optional, Object arg) {
        return optional.equals(arg);
    }
}
