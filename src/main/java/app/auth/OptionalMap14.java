/*
 * Applies the function to the Optional's value; an empty Optional stays empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap14 {

    public static Optional mapOptional(Optional optional, Function function) {
        return optional.map(function);
    }
}
