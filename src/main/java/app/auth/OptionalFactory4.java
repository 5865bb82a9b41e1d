/*
 * Static helper returning Optional.empty(), an Optional holding no value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalFactory4 {
    public static Optional empty() {
        return Optional.empty();
    }
}
