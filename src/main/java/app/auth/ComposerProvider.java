/*
 * Supplies Transformer instances from a ContextHolder<Registrar>. get and getComposer both go
 * through dispatch, whose branch fetches the Registrar from the holder and passes it to create.
 * create uses dispatchStatic to build the Transformer with ElementFactory.createHelper and rejects
 * a null result with NullChecks. Instances come only from of, because the constructor is private.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

public final class ComposerProvider implements ValueSupplierApi {
    private final ContextHolder<Registrar> provider;

    private ComposerProvider(ContextHolder<Registrar> provider) {
        this.provider = provider;
    }

    public static Transformer create(Registrar registrar) {
        return (Transformer) dispatchStatic(280916, registrar);
    }

    public static Object dispatchStatic(int fmt, Object... args) {
        // The same entropy-derived modulus is applied here, and an unmatched selector makes create
        // and of return null.
        switch (fmt % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return new ComposerProvider((ContextHolder<Registrar>) args[0]);
            case 4:
                Transformer transformer = ElementFactory.createHelper((Registrar) args[0]);
                NullChecks.checkNotNull(transformer);
                return transformer;
        }
        return null;
    }

    public static ComposerProvider of(ContextHolder<Registrar> provider) {
        return (ComposerProvider) dispatchStatic(240371, provider);
    }

    private Object dispatch(int fmt, Object... args) {
        switch (fmt % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // The holder is queried on every call and a fresh Transformer is built each time;
                // nothing is cached.
                return create(provider.get());
            case 764:
                return getComposer();
        }
        return null;
    }

    @Override
    public Object get() {
        return dispatch(67372);
    }

    public Transformer getComposer() {
        return (Transformer) dispatch(52129);
    }

    public Object invoke(int fmt, Object... args) {
        return dispatch(fmt, args);
    }
}
