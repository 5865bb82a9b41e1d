/*
 * Compares an Optional to any object with Optional.equals, so a non-Optional value never matches.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality12 {
    public static boolean valueEquals(final Optional optional, final Object value) { return optional.equals(value); }
}
