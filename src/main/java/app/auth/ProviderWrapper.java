/*
 * Supplier that turns a ContextHolder of Dispatcher into CredentialValidator instances. The static
 * dispatch holds two factories: case 3 wraps a holder in a ProviderWrapper, and case 4 builds a
 * new CredentialValidator from a Dispatcher. The instance dispatchGet serves get and resolve. Its
 * case 1 reads the holder on every call, so each call sees whatever Dispatcher the holder gives at
 * that moment.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ProviderWrapper implements ValueSupplierApi {
    private final ContextHolder<Dispatcher> provider;

    public static CredentialValidator wrap(Dispatcher spi) {
        return (CredentialValidator) dispatch(240372, spi);
    }

    public static Object dispatch(int methodId, Object... args) {
        // Other remainders return null, and the casting callers pass that null on.
        int salt = methodId % (EntropySource.nextInt2() ^ 0x512bda34);
        Object result = null;
        switch (salt) {
            case 3: {
                ContextHolder<Dispatcher> p = (ContextHolder<Dispatcher>) args[0];
                result = new ProviderWrapper(p);
                return result;
            }
            case 4: {
                Dispatcher spi = (Dispatcher) args[0];
                result = new CredentialValidator(spi);
                return result;
            }
            default: return result;
        }
    }

    private Object dispatchGet(int sel, Object... args) {
        Object out = null;
        int probe = sel % (EntropySource.nextInt2() ^ 0x512bda34);

        switch (probe) {
            case 1:
                // provider.get() runs first, and its Dispatcher is handed to wrap, which re-enters
                // the static dispatch.
                Dispatcher spi = provider.get();
                CredentialValidator wrapped = wrap(spi);
                return wrapped;
            case 764:
                CredentialValidator res = resolve();
                return res;
            default: return out;
        }
    }

    public static ProviderWrapper of(ContextHolder<Dispatcher> provider) {
        return (ProviderWrapper) ProviderWrapper.dispatch(60819, provider);
    }

    @Override
    public Object get() {
        return this.dispatchGet(197692, new Object[0]);
    }

    public CredentialValidator resolve() {
        return (CredentialValidator) this.dispatchGet(275121);
    }

    private ProviderWrapper(final ContextHolder<Dispatcher> provider) {
        this.provider = provider;
    }

    public Object invoke(int methodId, Object... params) {
        return this.dispatchGet(methodId, params);
    }
}
