/*
 * Maps an Optional's value with a function; an empty Optional stays empty.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalMapper28 {

    public static Optional map(Optional target, Function impl) {
        return target.map(impl);
    }
}
