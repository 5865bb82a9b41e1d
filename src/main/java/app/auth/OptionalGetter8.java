package app.auth;

import java.util.Optional;

public final class OptionalGetter8 {
    public static Object get(Optional opt) {
        return opt.get();
    }
}
