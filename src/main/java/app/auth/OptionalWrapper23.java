/*
 * Wraps a possibly-null object in a raw Optional, which is empty when the object is null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper23
{
    public static Optional ofNullable(final Object entity)
    {
        return Optional.ofNullable(entity);
    }
}
