package app.auth;

import java.util.Optional;

public final class OptionalEqualsUtil {
    public static boolean isEqual(Optional thisOpt, Object other) {
        return thisOpt.equals(other);
    }
}
