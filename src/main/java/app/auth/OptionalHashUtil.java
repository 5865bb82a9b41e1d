package app.auth;

import java.util.Optional;

public final class OptionalHashUtil {
    public static int hashOf(Optional opt) {
        return opt.hashCode();
    }
}
