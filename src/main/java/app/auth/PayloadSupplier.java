/*
 * Supplier that calls outOfBandPayloadDecode on the held DeviceServices at each get() and returns
 * its result.
 */
package app.auth;

import java.util.function.Supplier;

public final class PayloadSupplier implements Supplier {
    public final DeviceServices source;

    public PayloadSupplier(DeviceServices source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.outOfBandPayloadDecode();
    }
}
