/*
 * Static helper that returns the empty Optional from Optional.empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty14 {
    public static Optional empty() {
        return Optional.empty();
    }
}
