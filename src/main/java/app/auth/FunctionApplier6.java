/*
 * Static helper that calls apply on the given function with one argument.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionApplier6 {
    public static Object apply(final Function function, final Object arg) {
        return function.apply(arg);
    }
}
