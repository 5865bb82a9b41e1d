package app.auth;

import java.util.Optional;

/** Returns the hash code of an optional. */
public final class OptionalHashes12 {

    public static int hashOf(Optional opt) {
        return opt.hashCode();
    }
}
