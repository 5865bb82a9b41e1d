package app.auth;

import java.util.Optional;

public final class CauseEquality {
    public static boolean equal(Optional<?> optional, Object other) {
        return optional.equals(other);
    }
}
