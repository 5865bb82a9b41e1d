/*
 * Static helper returning an empty Optional from Optional.empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmptyFactory2 {
    public static Optional emptyOptional() {
        return Optional.empty();
    }
}
