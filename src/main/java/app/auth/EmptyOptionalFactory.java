/*
 * Static helper that returns an empty, untyped Optional.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptionalFactory {
    public static Optional empty() {
        return Optional.empty();
    }
}
