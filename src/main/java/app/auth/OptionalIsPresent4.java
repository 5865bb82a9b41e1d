/*
 * A static wrapper that reports whether the given Optional holds a value; a null Optional throws
 * NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalIsPresent4 {
    public static boolean isPresent(Optional<?> o) {
        return o.isPresent();
    }

    public OptionalIsPresent4() {}
}
