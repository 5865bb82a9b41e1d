/*
 * A Supplier whose get returns the object made by AsmAuthenticationProcessor.newIllegalState.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier7 implements Supplier {
    @Override
    public final Object get() {
        return AsmAuthenticationProcessor.newIllegalState();
    }
}
