package app.auth;

import java.util.Optional;

public final class OptionalEquality42 {
    public static boolean equalsOptional(Optional optional, Object other) {
        return optional.equals(other);
    }
}
