package app.auth;

import java.util.Optional;

public final class PatternDescriptorOptional {
    private PatternDescriptorOptional() {}

    public static <T> Optional<T> of(T value) {
        return Optional.ofNullable(value);
    }
}
