package app.auth;

import java.util.Optional;

public final class CauseOptional {
    public static Optional ofNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
