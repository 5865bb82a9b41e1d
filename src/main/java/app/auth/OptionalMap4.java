/*
 * Static helper that maps an Optional's value; a null result from the function yields empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap4
{
    public static Optional map(final Optional optional, final Function function) {
        return optional.map(function);
    }
}
