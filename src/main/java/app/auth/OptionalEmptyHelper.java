/*
 * Supplies an empty Optional from a static call, typed as raw Optional.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmptyHelper {
    public static Optional empty() {
        return Optional.empty();
    }
}
