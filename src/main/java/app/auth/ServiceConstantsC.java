package app.auth;

import java.util.Optional;

public final class ServiceConstantsC {
    private ServiceConstantsC() {
    }

    public static int hashOf(Optional<?> value) {
        return value.hashCode();
    }
}
