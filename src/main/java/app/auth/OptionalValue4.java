package app.auth;

import java.util.Optional;

/**
 * Extractor using the Optional value API.
 */
public final class OptionalValue4 {

    /**
     * Extracts the value.
     *
     * @param box the container
     * @return the value
     */
    public static Object unwrapValue(final Optional box) {
        return box.get();
    }
}
