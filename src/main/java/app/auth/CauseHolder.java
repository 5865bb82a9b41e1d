package app.auth;

import java.util.Optional;

public final class CauseHolder {
    private CauseHolder() {
    }

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
