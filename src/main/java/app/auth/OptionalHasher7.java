package app.auth;

import java.util.Optional;

public final class OptionalHasher7 {

    /** Return the hash code of the (possibly empty) Optional. */
    public static int hashOptional(Optional<?> optional) {
        return optional.hashCode();
    }
}
