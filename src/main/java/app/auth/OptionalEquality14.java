package app.auth;

import java.util.Optional;

public final class OptionalEquality14 {
    public static boolean matches(Optional optional, Object other) {
        return optional.equals(other);
    }
}
