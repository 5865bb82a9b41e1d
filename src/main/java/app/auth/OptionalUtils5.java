/*
 * Returns the Optional's value, or defaultVal when it is empty; defaultVal may itself be null, and
 * a null opt throws NullPointerException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtils5 {

    public static <T> T orDefault(final Optional<T> opt, final T defaultVal) {
        return opt.orElse(defaultVal);
    }

}
