/*
 * Delegates to Optional.equals; self must be non-null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals16 {
    public static boolean equalsOptional(Optional self, Object o) { return self.equals(o); }
}
