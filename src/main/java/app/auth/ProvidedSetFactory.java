/*
 * Supplier that reads the current set from its ContextHolder on each get or provide call and wraps
 * it in a new SortedAuthenticators. Instances come only from of, because the constructor is
 * private.
 */
package app.auth;

import java.util.Set;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ProvidedSetFactory implements ValueSupplierApi {
    private final ContextHolder<Set<BiometricSupport>> provider;

    private ProvidedSetFactory(ContextHolder<Set<BiometricSupport>> provider) {
        this.provider = provider;
    }
    
    public static SortedAuthenticators wrapSet(Set<BiometricSupport> set) {
        return new SortedAuthenticators(set);
    }
    
    public static ProvidedSetFactory of(ContextHolder<Set<BiometricSupport>> provider) {
        return new ProvidedSetFactory(provider);
    }
    
    @Override
    public Object get() {
        return provide();
    }

    public SortedAuthenticators provide() {
        return wrapSet(provider.get());
    }
}
