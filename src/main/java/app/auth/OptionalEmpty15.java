/*
 * Returns the shared empty Optional from Optional.empty().
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty15 {
    public static Optional emptyOptional() {
        return Optional.empty();
    }
}
