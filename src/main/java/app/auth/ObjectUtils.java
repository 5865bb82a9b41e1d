package app.auth;

import java.util.Optional;

final class ObjectUtils {
    private ObjectUtils() {
    }

    static <T> T getOrDefault(Optional<T> optional, T defaultValue) {
        return optional.orElse(defaultValue);
    }
}
