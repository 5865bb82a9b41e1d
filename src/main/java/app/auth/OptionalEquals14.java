package app.auth;

import java.util.Optional;

/**
 * Extractor using the Optional equals API.
 */
public final class OptionalEquals14 {

    /**
     * Checks if a container equals a value.
     *
     * @param box      the container
     * @param expected the expected value
     * @return true if it matches
     */
    public static boolean equalsValue(final Optional box, final Object expected) {
        return box.equals(expected);
    }
}
