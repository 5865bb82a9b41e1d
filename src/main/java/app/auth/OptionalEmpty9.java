/*
 * A static wrapper around Optional.empty(), which returns an Optional holding no value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty9 {

    public static Optional<?> empty() {
        return Optional.empty();
    }

    public OptionalEmpty9() {}
}
