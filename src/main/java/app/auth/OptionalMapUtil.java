package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapUtil {
    public static Optional map(Optional opt, Function mapper) {
        return opt.map(mapper);
    }
}
