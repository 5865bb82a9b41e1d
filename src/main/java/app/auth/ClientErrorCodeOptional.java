package app.auth;

import java.util.Optional;

public final class ClientErrorCodeOptional {
    private ClientErrorCodeOptional() {}

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
