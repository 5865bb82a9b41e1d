/*
 * True only when other is an Optional holding an equal value, or both are empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality19 {

    public static boolean matches(Optional self, Object other) {
        return self.equals(other);
    }
}
