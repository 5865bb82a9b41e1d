package app.auth;

import java.util.Optional;

public final class OptionalGetter {
    public static Object get(Optional optional) {
        return optional.get();
    }
}
