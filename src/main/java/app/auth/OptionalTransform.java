/*
 * Maps a present value with fn; an empty Optional, or a null result from fn, gives an empty
 * Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalTransform {

    /** Transform the value if present. */
    public static <T, R> Optional<R> transformOptional(Optional<T> optional,
            Function<? super T, ? extends R> fn) {
        return optional.map(fn);
    }
}
