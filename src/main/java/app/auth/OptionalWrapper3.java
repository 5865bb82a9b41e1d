/*
 * Wraps a value with Optional.of, which throws NullPointerException on null.
 */
package app.auth;

import java.util.Optional;

public final class OptionalWrapper3 {

    public static Optional wrap(final Object o) {
        return Optional.of(o);
    }

}
