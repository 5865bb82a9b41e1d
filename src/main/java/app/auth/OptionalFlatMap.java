package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalFlatMap {
    public static Optional flatMapValue(Optional optional, Function mapper) {
        return optional.flatMap(mapper);
    }
}
