/*
 * Delegates to Optional.equals, so a non-Optional argument gives false.
 */
package app.auth;

import java.util.Optional;

public final class OptionalMatcher5 {
    public static boolean matches(Optional self, Object o) { return self.equals(o); }
}
