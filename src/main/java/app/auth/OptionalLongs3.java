/*
 * Static wrapper returning an OptionalLong's hashCode, which is 0 when it is empty.
 */
package app.auth;

import java.util.OptionalLong;

public final class OptionalLongs3 {
    public static int hash(OptionalLong optionalLong) {
        return optionalLong.hashCode();
    }
}
