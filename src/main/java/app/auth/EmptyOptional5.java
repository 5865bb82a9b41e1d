package app.auth;

import java.util.Optional;

/**
 * Uses Optional.empty to create an empty Optional.
 */
public final class EmptyOptional5 {

    /**
     * Uses Optional.empty to create an empty Optional.
     */
    public static Optional empty() {
        return Optional.empty();
    }
}
