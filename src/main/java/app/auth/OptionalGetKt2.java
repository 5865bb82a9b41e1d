package app.auth;

import java.util.Optional;

/** Static helper wrapping {@code Optional.get}. */
public final class OptionalGetKt2 {

    public static Object unwrap(Optional optional) {
        return optional.get();
    }
}
