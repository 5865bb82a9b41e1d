/*
 * Static helper that turns a nullable reference into an empty or present Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFromNullable
{
    public static Optional ofNullable(final Object o) {
        return Optional.ofNullable(o);
    }
}
