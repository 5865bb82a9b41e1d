/*
 * Static helper that returns the standard library's empty Optional instance.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty
{
    public static Optional empty() {
        return Optional.empty();
    }
}
