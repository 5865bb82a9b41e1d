package app.auth;

import java.util.Optional;

public final class OptionalEquals33 {
    public static boolean equalsValue(Optional optional, Object other) {
        return optional.equals(other);
    }
}
