/*
 * Static wrapper returning the Optional's hash code, which is zero when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash22 {

    public OptionalHash22() {
    }

    public static int hashOf(Optional optional) {
        return optional.hashCode();
    }
}
