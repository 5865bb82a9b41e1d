/*
 * Returns the Optional's value, and throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrap15 {
    public static Object unwrap(final Optional opt) {
        return opt.get();
    }
}
