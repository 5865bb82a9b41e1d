/*
 * Static helper that returns an empty, untyped Optional.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptional3 {
    public static Optional empty() {
        return Optional.empty();
    }
}
