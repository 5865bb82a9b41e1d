package app.auth;

import java.util.Optional;

public final class OptionalUnwrap16 {
    public static Object getValue(Optional optional) {
        return optional.get();
    }
}
