/*
 * Wraps a value in an Optional; Optional.of throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrap7
{
    public static Optional wrap(Object object)
    {
        return Optional.of(object);
    }
}
