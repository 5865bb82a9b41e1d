/*
 * Compares an Optional with any object using Optional.equals; a non-Optional argument gives false.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquality30
{
    public static boolean optionalEquals(final Optional<?> optional, final Object other)
    {
        return optional.equals(other);
    }
}
