package app.auth;

import java.util.Optional;

public final class OptionalEquals1 {
    public static boolean valueEquals(Optional optional, Object other) {
        return optional.equals(other);
    }
}
