package app.auth;

import java.util.Optional;

public final class DeviceIdOptional {
    private DeviceIdOptional() {}

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }
}
