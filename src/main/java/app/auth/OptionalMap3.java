/*
 * Static form of Optional.map; an empty input, or a function that returns null, gives an empty
 * Optional.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap3 {

    public static <T, R> Optional<R> map(Optional<T> optional, Function<? super T, ? extends R> fn) {
        return optional.map(fn);
    }
}
