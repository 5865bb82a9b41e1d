package app.auth;

import java.util.Optional;

/** Tells whether an {@link Optional} holds a value. */
public final class DataPresence {
    public static boolean isPresent(Optional optional) {
        return optional.isPresent();
    }
}
