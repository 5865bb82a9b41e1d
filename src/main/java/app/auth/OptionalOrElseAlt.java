/*
 * Unwraps the Optional, giving its value or else the supplied default object.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElseAlt {

    public static Object orElse(Optional optional, Object obj) {
        return optional.orElse(obj);
    }
}
