/*
 * A static wrapper for Optional.map: an empty Optional stays empty, and a null result from f
 * becomes empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap9 {
    public static Optional<?> map(Optional<?> o, Function<Object, ? extends Object> f) {
        return o.map(f);
    }
}
