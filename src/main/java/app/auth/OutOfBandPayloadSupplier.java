/*
 * Supplier whose get passes a fixed selector to RawOutOfBandPayloadTypeAdapter.e, so each call
 * returns that method's current result.
 */
package app.auth;

import ch.nevis.mobile.sdk.operation.outofband.RawOutOfBandPayloadTypeAdapter;

import java.util.function.Supplier;

public final class OutOfBandPayloadSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return RawOutOfBandPayloadTypeAdapter.e(121636);
    }
}
