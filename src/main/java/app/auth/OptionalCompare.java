/*
 * Delegates to Optional.equals, so value matches only if it is itself an equal Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalCompare
{

    public static boolean contains(final Optional optional, final Object value)
    {
        return optional.equals(value);
    }
}
