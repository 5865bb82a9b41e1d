package app.auth;

import java.util.Optional;

public final class OptionalEquals13 {
    public static boolean equals(Optional optional, Object other) {
        return optional.equals(other);
    }
}
