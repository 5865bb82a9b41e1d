/*
 * Builds CredentialCommandProcessor instances from an ErrorHandler2 and a Registrar, either
 * directly through the static create or by reading both from ContextHolder providers whenever get
 * or createFromProviders runs. Instances come only through of, since the constructor is private.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class AttestationFactory implements ValueSupplierApi {
    private final ContextHolder<ErrorHandler2> firstProvider;
    private final ContextHolder<Registrar> secondProvider;

    private AttestationFactory(ContextHolder<ErrorHandler2> first, 
                             ContextHolder<Registrar> second) {
        this.firstProvider = first;
        this.secondProvider = second;
    }

    public static AttestationFactory of(ContextHolder<ErrorHandler2> first,
                               ContextHolder<Registrar> second) {
        return new AttestationFactory(first, second);
    }

    @Override
    public Object get() {
        return createFromProviders();
    }

    public CredentialCommandProcessor createFromProviders() {
        // Each call reads both holders and builds a new processor; the factory keeps no result
        // between calls.
        return create(firstProvider.get(), secondProvider.get());
    }

    public static CredentialCommandProcessor create(ErrorHandler2 errorHandler, Registrar registrar) {
        return new CredentialCommandProcessor(errorHandler, registrar);
    }
}
