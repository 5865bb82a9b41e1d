/*
 * Returns the held value; Optional.get throws NoSuchElementException when the Optional is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValue {

    public static Object m(Optional optional) {
        return optional.get();
    }

}
