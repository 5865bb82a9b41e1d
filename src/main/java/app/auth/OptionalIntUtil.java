/*
 * Static helper returning an OptionalInt's value; an empty one throws NoSuchElementException.
 */
package app.auth;

import java.util.OptionalInt;

public final class OptionalIntUtil {
    public static int getValue(OptionalInt optionalInt) {
        return optionalInt.getAsInt();
    }
}
