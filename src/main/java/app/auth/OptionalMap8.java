package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMap8
{
    public static Optional mapOptional(final Optional opt, final Function mapper) {
        return opt.map(mapper);
    }
}
