/*
 * Returns the shared empty Optional from Optional.empty, typed as a raw Optional.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptionals {
    public static Optional empty() {
        return Optional.empty();
    }
}
