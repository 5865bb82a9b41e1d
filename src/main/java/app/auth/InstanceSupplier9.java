package app.auth;

import java.util.function.Supplier;

/** The failure when a fingerprint authentication ended without a result. */
public final class InstanceSupplier9 implements Supplier<IllegalStateException> {
    @Override
    public IllegalStateException get() {
        return FingerprintUserVerifier.illegalState();
    }
}
