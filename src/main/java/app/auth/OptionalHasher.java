package app.auth;

import java.util.Optional;

/**
 * Hashes an Optional: the value's hash code, or 0 when empty.
 */
public final class OptionalHasher {
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
