package app.auth;

import java.util.Optional;

/**
 * Extractor using the Optional get API.
 */
public final class OptionalGet4 {

    /**
     * Unwraps a container.
     *
     * @param box the container
     * @return the stored value
     */
    public static Object unwrap(final Optional box) {
        return box.get();
    }
}
