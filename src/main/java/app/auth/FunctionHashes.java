/*
 * Returns the function's own hashCode; a null function throws NullPointerException.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionHashes {
    public static int hashCodeOf(Function fn) {
        return fn.hashCode();
    }
}
