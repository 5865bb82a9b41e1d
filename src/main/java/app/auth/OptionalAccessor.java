/*
 * Returns the Optional's value; Optional.get throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalAccessor {

    public static Object m(Optional optional) {
        return optional.get();
    }

}
