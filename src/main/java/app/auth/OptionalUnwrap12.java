/*
 * Returns the Optional's value, or throws the supplier's exception if empty.
 */
package app.auth;

public final class OptionalUnwrap12 {

    public static Object orElseThrow(java.util.Optional optional, java.util.function.Supplier exceptionSupplier) throws Throwable {
        return optional.orElseThrow(exceptionSupplier);
    }
}
