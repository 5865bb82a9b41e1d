/*
 * A Supplier whose get returns the result of PendingOutOfBandOperationTypeAdapter.illegalState
 * called with a fixed selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.data.fidouaf.device.PendingOutOfBandOperationTypeAdapter;

import java.util.function.Supplier;

public final class OutOfBandOperationSupplier implements Supplier {
    @Override
    public final Object get() {
        return PendingOutOfBandOperationTypeAdapter.illegalState(179555);
    }
}
