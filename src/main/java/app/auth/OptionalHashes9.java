package app.auth;

import java.util.Optional;

public final class OptionalHashes9 {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
