package app.auth;

import java.util.Optional;

public final class HashCodes {
    public static int of(Optional optional) {
        return optional.hashCode();
    }
}
