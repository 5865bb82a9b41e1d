/*
 * Wraps any object in an Optional, giving an empty Optional for null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtil4
{
    public static Optional wrapOptional(final Object o) {
        return Optional.ofNullable(o);
    }
}
