package app.auth;

import java.util.Optional;

public final class OptionalHasher6 {
    /**
     * Return the {@link Optional#hashCode()}.
     *
     * @param optional the optional
     * @return the hash code of optional
     */
    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
