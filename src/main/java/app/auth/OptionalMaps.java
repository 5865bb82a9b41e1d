/*
 * Applies a mapper to an Optional's value; empty input stays empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMaps {

    public static <T, U> Optional<U> map(Optional<T> optional, Function<? super T, ? extends U> mapper) {
        return optional.map(mapper);
    }
}
