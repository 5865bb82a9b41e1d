package app.auth;

import java.util.Optional;

public final class OptionalHashing4 {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
