/*
 * Returns an empty Optional through a raw-typed static helper.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptional4 {

    public static Optional empty() {
        return Optional.empty();
    }
}
