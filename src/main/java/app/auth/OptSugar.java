package app.auth;

import java.util.Optional;

final class OptSugar {
    private OptSugar() {
    }

    static <T> Optional<T> of(T value) {
        return Optional.of(value);
    }
}
