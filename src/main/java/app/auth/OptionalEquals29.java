/*
 * Returns true only when arg is an Optional holding an equal value, or when both are empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEquals29 {
    public static boolean equals(Optional optional, Object arg) {
        return optional.equals(arg);
    }
}
