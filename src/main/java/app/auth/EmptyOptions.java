/*
 * Static helper that returns the empty Optional, untyped, to any caller.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptions {
    public static Optional empty() {
        return Optional.empty();
    }
}
