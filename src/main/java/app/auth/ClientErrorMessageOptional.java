package app.auth;

import java.util.Optional;

public final class ClientErrorMessageOptional {
    private ClientErrorMessageOptional() {}

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
