package app.auth;

import java.util.Optional;

public final class OptionalOr {
    public static Object orElse(Optional $this, Object object) {
        return $this.orElse(object);
    }
}
