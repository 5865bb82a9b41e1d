package app.auth;

import java.util.Optional;

public final class HttpErrorOrElse {
    private HttpErrorOrElse() {
    }

    public static <T> T orElse(Optional<T> optional, T other) {
        return optional.orElse(other);
    }
}
