/*
 * Supplier whose get returns whatever CommandProcessor2.createStateError produces, once per call.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierAdapter implements Supplier {

    public SupplierAdapter() {
    }

    @Override
    public final Object get() {
        return CommandProcessor2.createStateError();
    }
}
