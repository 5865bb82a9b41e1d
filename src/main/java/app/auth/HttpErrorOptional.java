package app.auth;

import java.util.Optional;

final class HttpErrorOptional {
    private HttpErrorOptional() {
    }

    static <T> Optional<T> of(T value) {
        return Optional.ofNullable(value);
    }
}
