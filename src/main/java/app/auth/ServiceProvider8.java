/*
 * A supplier that builds a FingerprintAuthenticator from three ContextHolder sources. of captures
 * the holders, and they are read only when createService runs. Each get call therefore pulls the
 * holders' current values.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ServiceProvider8 implements ValueSupplierApi {
    private final ContextHolder<SignatureProvider> cryptoSupplier;

    private final ContextHolder<FingerprintHelper> fingerprintSupplier;

    private final ContextHolder<Dispatcher> crossoverSupplier;

    private ServiceProvider8(final ContextHolder<SignatureProvider> cryptoSupplier, final ContextHolder<FingerprintHelper> fingerprintSupplier, final ContextHolder<Dispatcher> crossoverSupplier) {
        this.cryptoSupplier = cryptoSupplier;
        this.fingerprintSupplier = fingerprintSupplier;
        this.crossoverSupplier = crossoverSupplier;
    }

    @java.lang.Override
    public Object get() {
        // Delegates to createService, so every get call builds a new authenticator instead of
        // caching one.
        return createService();
    }

    public static ServiceProvider8 of(final ContextHolder<SignatureProvider> cryptoSupplier, final ContextHolder<FingerprintHelper> fingerprintSupplier, final ContextHolder<Dispatcher> crossoverSupplier) {
        return new ServiceProvider8(cryptoSupplier, fingerprintSupplier, crossoverSupplier);
    }

    /**
     * Builds an authenticator directly from the given values, without going through any holder.
     */
    public static FingerprintAuthenticator create(final SignatureProvider crypto, final FingerprintHelper fingerprint, final Dispatcher crossover) {
        return new FingerprintAuthenticator(crypto, fingerprint, crossover);
    }

    public FingerprintAuthenticator createService() {
        // The holders are read in the order crypto, fingerprint, crossover and passed to the
        // constructor in that same order.
        return create(this.cryptoSupplier.get(), this.fingerprintSupplier.get(), this.crossoverSupplier.get());
    }
}
