/*
 * Static helper that returns an Optional's value; an empty Optional throws NoSuchElementException.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUtil10 {

    public static Object unwrapOptional(final Optional opt) {
        return opt.get();
    }

}
