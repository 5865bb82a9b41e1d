package app.auth;

import java.util.Optional;

/**
 * Returns the hash code of an Optional.
 */
public final class OptionalHashUtil5 {

    /**
     * Returns the hash code of an Optional.
     *
     * @param o the Optional
     */
    public static int hashOf(Optional o) {
        return o.hashCode();
    }
}
