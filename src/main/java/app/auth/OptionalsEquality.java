/*
 * Static wrapper comparing an Optional to any object through Optional.equals.
 */
package app.auth;

import java.util.Optional;

public final class OptionalsEquality {
    public static boolean isEqual(Optional first, Object second) {
        return first.equals(second);
    }
}
