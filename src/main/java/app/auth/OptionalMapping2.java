/*
 * Applies the mapper only to a present value, so an empty Optional stays empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapping2 {
    
    public static Optional map(Optional optional, Function mapper) {
        return optional.map(mapper);
    }
}
