/*
 * Static pass-through that applies a raw Function to one argument and returns its result.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionHelper {
    public static Object apply(Function function, Object object) {
        return function.apply(object);
    }
}
