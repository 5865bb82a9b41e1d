/*
 * Applies the function through Optional.map: empty stays empty, and a null result from the
 * function also gives an empty Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap2 {
    public static Optional mapOptional(Optional optional, Function function) {
        Optional target = optional;
        Function mapper = function;
        Optional returnVar = target.map(mapper);
        return returnVar;
    }
}
