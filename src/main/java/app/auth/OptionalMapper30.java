package app.auth;

import java.util.Optional;
import java.util.function.Function;

/**
 * Maps the value contained in optional using the provided function.
 */
public final class OptionalMapper30 {

    public static Optional mapOptional(Optional optional, Function mapper) {
        // An empty Optional stays empty. If the mapper returns null, the result is empty rather
        // than an error.
        return optional.map(mapper);
    }
}
