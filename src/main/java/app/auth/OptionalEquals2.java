package app.auth;

import java.util.Optional;

public final class OptionalEquals2 {
    public static boolean valueEquals(Optional optional, Object other) {
        return optional.equals(other);
    }

    public static boolean equalsValue(Optional optional, Object other) {
        return optional.equals(other);
    }
}
