/*
 * Static call returning whatever the given Supplier produces on get.
 */
package app.auth;

import java.util.function.Supplier;

public final class OptionalGetter2 {

    public OptionalGetter2() {
    }

    public static Object getFrom(Supplier supplier) {
        return supplier.get();
    }
}
