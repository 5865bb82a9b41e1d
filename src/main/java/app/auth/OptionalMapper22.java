/*
 * Applies a function to an Optional's value; empty input or a null result gives an empty Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper22 {
    public static Optional mapValue(Optional optional, Function function) {
        return optional.map(function);
    }
}
