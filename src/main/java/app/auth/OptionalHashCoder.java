package app.auth;

import java.util.Optional;

public final class OptionalHashCoder {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
