package app.auth;

import java.util.Optional;

public final class RootOfTrustLookup {
    public static Object orElse(Optional optional, Object other) {
        return optional.orElse(other);
    }
}
