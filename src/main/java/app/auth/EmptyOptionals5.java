/*
 * Returns Optional.empty() typed as a raw Optional.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptionals5
{
    public static Optional empty() {
        return Optional.empty();
    }
}
