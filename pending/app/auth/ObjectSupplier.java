/*
 * Supplier whose get returns FidoUafEnrollmentClient.newInstance() on each call.
 */
package app.auth;

import java.util.function.Supplier;

public final class ObjectSupplier implements Supplier {
    @Override
    public final Object get() {
        return FidoUafEnrollmentClient.newInstance();
    }
}
