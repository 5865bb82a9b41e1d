/*
 * Returns the Optional's value, or throws NoSuchElementException when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalUnwrapper11 {

    public static Object unwrap(Optional self) {
        return self.get();
    }
}
