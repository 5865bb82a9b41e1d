package app.auth;

import java.util.Optional;

public final class OptionalHashes8 {
    public static int hashCodeOf(Optional optional) {
        return optional.hashCode();
    }
}
