/*
 * Static wrapper returning an Optional's hashCode, which is 0 when it is empty.
 */
package app.auth;

import java.util.Optional;

public final class OptionalHash16 {
    public static int hash(final Optional optional) {
        return optional.hashCode();
    }
}
