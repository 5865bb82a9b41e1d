/*
 * Returns the Optional's value if present, otherwise returns altValue.
 */
package app.auth;

import java.util.Optional;

public final class OptionalOrElse6 {

    public static Object orElseOf(Optional opt, Object altValue) {
        return opt.orElse(altValue);
    }

}
