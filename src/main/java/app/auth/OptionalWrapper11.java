package app.auth;

import java.util.Optional;

public final class OptionalWrapper11 {

    /**
     * Creates Optional with value
     */
    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
