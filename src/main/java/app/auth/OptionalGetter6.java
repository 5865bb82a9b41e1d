/*
 * Returns the contained value; Optional.get throws NoSuchElementException when empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalGetter6 {

    public static Object unwrap(Optional self) {
        return self.get();
    }
}
