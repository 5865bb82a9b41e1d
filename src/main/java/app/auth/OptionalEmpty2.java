/*
 * Returns the empty Optional from Optional.empty(), which holds no value.
 */
package app.auth;

import java.util.Optional;

public final class OptionalEmpty2 {

    public static Optional m() {
        return Optional.empty();
    }

}
