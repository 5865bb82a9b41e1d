package app.auth;

import java.util.Optional;

public final class AsmStatusCodeOptional {
    private AsmStatusCodeOptional() {}

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
