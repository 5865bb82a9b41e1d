/*
 * Reports whether the given Optional holds a value, through isPresent.
 */
package app.auth;

import java.util.Optional;

public final class OptionalIsPresentCheck {

    public static boolean check(Optional optional) {
        return optional.isPresent();
    }
}
