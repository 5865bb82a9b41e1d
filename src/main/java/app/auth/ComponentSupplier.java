package app.auth;

import java.util.function.Supplier;

/** The failure of an encrypted out-of-band payload that carries no encrypted data. */
public final class ComponentSupplier implements Supplier<IllegalStateException> {
    @Override
    public final IllegalStateException get() {
        return PayloadRequest.createIllegalStateError();
    }
}
