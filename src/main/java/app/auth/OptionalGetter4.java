/*
 * Returns an Optional's value, throwing NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetter4 {
    public static Object get(final Optional optional) {
        return optional.get();
    }
}
