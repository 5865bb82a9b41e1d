/*
 * Supplies an empty Optional from a static call that returns the raw Optional type.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmptyFactory4 {
    public static Optional empty() {
        return Optional.empty();
    }
}
