/*
 * Static wrapper that returns OptionalInt.of for the given int.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntFactory4 {
    public static OptionalInt of(final int i) {
        return OptionalInt.of(i);
    }
}
