/*
 * Returns the Optional's value, or val when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtil {

    public static Object orElseValue(final Optional opt, final Object val) {
        return opt.orElse(val);
    }

}
