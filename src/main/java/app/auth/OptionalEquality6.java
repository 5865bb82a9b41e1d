package app.auth;

import java.util.Optional;

public final class OptionalEquality6 {

    /**
     * Checks if Optional equals value
     */
    public static boolean equalsValue(Optional optional, Object value) {
        return optional.equals(value);
    }
}
