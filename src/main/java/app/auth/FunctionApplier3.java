/*
 * Static helper that applies a Function to one argument and returns its result.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionApplier3 {
    public static Object apply(Function function, Object obj) {
        return function.apply(obj);
    }
}
