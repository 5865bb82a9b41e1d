package app.auth;

import java.util.Optional;

/** Returns the value an {@link Optional} holds. */
public final class IndexUnwrap {
    public static Object unwrap(Optional optional) {
        return optional.get();
    }
}
