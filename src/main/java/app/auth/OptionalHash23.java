package app.auth;

import java.util.Optional;

public final class OptionalHash23 {
    public static int hashCodeOf(Optional optional) {
        return optional.hashCode();
    }
}
