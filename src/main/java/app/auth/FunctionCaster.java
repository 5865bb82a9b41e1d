/*
 * Casts an object to a raw Function; null passes through unchanged.
 */
package app.auth;

import java.util.function.Function;

public final class FunctionCaster {
    public static Function asFunction(Object o) { return (Function) o; }
}
