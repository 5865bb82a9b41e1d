package app.auth;

import java.util.Optional;

public final class CodeDescriptorOptional {
    private CodeDescriptorOptional() {}

    public static <T> Optional<T> of(T value) {
        return Optional.ofNullable(value);
    }
}
