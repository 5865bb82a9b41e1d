/*
 * Returns an Optional's value; an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrapper15
{
    public static Object unwrap(final Optional<?> optional)
    {
        return optional.get();
    }
}
