/*
 * Returns the optional's value; Optional.get throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValue7 {



    public static Object getValue(Optional optional) {
        return optional.get();
    }


}
