/*
 * Applies fn to the value when present; an empty Optional stays empty, as does a null result from
 * fn.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper27 {

    /** Transforms the value if present. */
    public static <T, R> Optional<R> mapOptional(Optional<T> optional,
            Function<? super T, ? extends R> fn) {
        return optional.map(fn);
    }
}
