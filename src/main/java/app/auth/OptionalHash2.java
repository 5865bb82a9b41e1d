package app.auth;

import java.util.Optional;

public final class OptionalHash2 {
    public static int hashValue(Optional optional) {
        return optional.hashCode();
    }

    public static int hashCodeOf(Optional optional) {
        return optional.hashCode();
    }
}
