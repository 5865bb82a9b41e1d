/*
 * Static helper returning Optional.empty() as a raw, untyped Optional.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptionFactory {
    public static Optional empty() {
        return Optional.empty();
    }
}
