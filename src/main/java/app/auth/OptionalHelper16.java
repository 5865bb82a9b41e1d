package app.auth;

import java.util.Optional;

public final class OptionalHelper16 {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
