/*
 * Static helper that returns the empty OptionalInt, which holds no value.
 */
package app.auth;

import java.util.OptionalInt;

public final class EmptyOptionalIntFactory {
    /**
     * Forwards to {@code OptionalInt.empty()}.
     */
    public static OptionalInt empty() {
        return OptionalInt.empty();
    }
}
