/*
 * True only when o is an Optional that is empty along with optional or holds an equal value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalMatcher3 {
    public static boolean isEqual(Optional optional, Object o) {
        return optional.equals(o);
    }
}
