package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap {
    public static Optional map(Optional optional, Function function) {
        return optional.map(function);
    }
}
