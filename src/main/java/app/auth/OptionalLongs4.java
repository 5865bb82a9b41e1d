/*
 * Casts an object to OptionalLong. Any other non-null type throws ClassCastException.
 */
package app.auth;

import java.util.OptionalLong;

public final class OptionalLongs4 {

    public static OptionalLong asOptionalLong(Object optional) {
        return (OptionalLong) optional;
    }
}
