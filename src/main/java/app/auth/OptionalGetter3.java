package app.auth;

import java.util.Optional;

public final class OptionalGetter3 {
    public static Object getValue(final Optional optional) {
        return optional.get();
    }
}
