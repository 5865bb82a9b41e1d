/*
 * Gives the Optional's contained value, or the fallback argument when nothing is present.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrDefault5 {
    public static Object valueOrDefault(Optional optional, Object or) {
        return optional.orElse(or);
    }
}
