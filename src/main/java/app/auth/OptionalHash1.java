package app.auth;

import java.util.Optional;

public final class OptionalHash1 {
    public static int hashValue(Optional optional) {
        return optional.hashCode();
    }
}
