/*
 * Returns an Optional's value; Optional.get throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalValue6 {
    public static Object getValue(Optional opt) {
        return opt.get();
    }
}
