/*
 * Each get call returns whatever FidoUafEnrollmentClient.createIllegalStateLate produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier implements Supplier {
    @Override
    public final Object get() {
        return FidoUafEnrollmentClient.createIllegalStateLate();
    }
}
