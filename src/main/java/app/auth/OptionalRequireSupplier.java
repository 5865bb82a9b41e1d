/*
 * Returns the Optional's value; when it is empty, it throws whatever Throwable the supplier
 * creates, hence the throws Throwable clause.
 */
package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalRequireSupplier {

    public static Object requireOrThrow(final Optional optional, final Supplier exceptionSupplier) throws Throwable {
        return optional.orElseThrow(exceptionSupplier);
    }
}
