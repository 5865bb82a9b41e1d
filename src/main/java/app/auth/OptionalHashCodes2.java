package app.auth;

import java.util.Optional;

public final class OptionalHashCodes2 {
    /**
     * Forwards to {@code Optional.hashCode()}.
     */
    public static int hashCodeOf(Optional optional) {
        return optional.hashCode();
    }
}
