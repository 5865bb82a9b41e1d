/*
 * Applies the function to a present value; an empty input or a null result gives an empty
 * Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper6 {

    public static Optional m(Optional optional, Function function) {
        return optional.map(function);
    }

}
