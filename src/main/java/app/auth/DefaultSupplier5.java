/*
 * Hands out the FidoUafException from RequestCallback.getRequest wherever a Supplier is needed.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier5 implements Supplier<FidoUafException> {

    @Override
    public final FidoUafException get() {
        return RequestCallback.getRequest();
    }
}
