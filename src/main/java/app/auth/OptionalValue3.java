/*
 * Returns the Optional's value through get, which throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValue3 {
    public static Object getValue(Optional optional) {
        return optional.get();
    }
}
