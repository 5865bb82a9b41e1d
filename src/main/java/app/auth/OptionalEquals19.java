package app.auth;

import java.util.Optional;

public final class OptionalEquals19 {
    public static boolean equals(Optional $this, Object object) {
        return $this.equals(object);
    }
}
