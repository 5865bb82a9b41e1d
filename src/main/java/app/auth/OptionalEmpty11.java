/*
 * Static wrapper that returns Optional.empty().
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty11 {
    public static Optional empty() {
        return Optional.empty();
    }
}
