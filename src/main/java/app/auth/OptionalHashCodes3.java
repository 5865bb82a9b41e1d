/*
 * Returns the value's hash, or 0 when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHashCodes3
{
    public static int hashOf(final Optional optional) {
        return optional.hashCode();
    }
}
