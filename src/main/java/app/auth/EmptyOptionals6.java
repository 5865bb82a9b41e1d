/*
 * Static helper returning an empty Optional from Optional.empty().
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptionals6 {

    public static Optional empty() {
        return Optional.empty();
    }
}
