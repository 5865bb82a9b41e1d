/*
 * Returns the empty Optional as a raw type, which leaves the cast to callers.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty3 {

    public static Optional empty() {
        return Optional.empty();
    }
}
