package app.auth;

import java.util.Optional;

public final class OptionalEquality17 {
    /**
     * Forwards to {@code Optional.equals(Object)}.
     */
    public static boolean equalsValue(Optional optional, Object other) {
        return optional.equals(other);
    }
}
