/*
 * Static helper that applies a Function to one value and returns the result.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionInvoker3 {
    public static Object applyTo(Function function, Object value) {
        return function.apply(value);
    }
}
