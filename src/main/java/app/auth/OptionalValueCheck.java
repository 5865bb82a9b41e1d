package app.auth;

import java.util.Optional;

public final class OptionalValueCheck {
    public static boolean isEqualTo(Optional opt, Object expectedValue) {
        return opt.equals(expectedValue);
    }
}
