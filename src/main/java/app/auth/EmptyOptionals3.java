/*
 * Supplies an empty Optional of any element type through one static generic helper.
 */
package app.auth;

import java.util.Optional;

public final class EmptyOptionals3 {

    public static <T> Optional<T> empty() {
        return Optional.empty();
    }
}
