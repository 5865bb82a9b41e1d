/*
 * Supplies an empty Optional through a raw-typed static helper method.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty8
{
    public static Optional empty()
    {
        return Optional.empty();
    }
}
