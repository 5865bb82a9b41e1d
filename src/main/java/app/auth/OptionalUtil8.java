/*
 * Static helper testing the given Optional for equality with another object.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtil8
{
    public static boolean optionalEquals(Optional optional, Object other) {
        return optional.equals(other);
    }
}
