/*
 * Supplier that returns the object made by AbstractUafCommandProcessor.createIllegalState on each
 * get.
 */
package app.auth;

import java.util.function.Supplier;

public final class DelegatingSupplier implements Supplier {
    @Override
    public final Object get() {
        return AbstractUafCommandProcessor.createIllegalState();
    }
}
