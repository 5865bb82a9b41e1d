package app.auth;

import java.util.Optional;

public final class BiometricDescriptorOptional {
    private BiometricDescriptorOptional() {}

    public static <T> Optional<T> of(T value) {
        return Optional.ofNullable(value);
    }
}
