package app.auth;

import java.util.Optional;

public final class OptionalHasher5 {
    /**
     * Forwards to {@code Optional.hashCode()}.
     */
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
