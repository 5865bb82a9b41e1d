/*
 * Supplies StringSupplier3 objects made by SecureStringFactory.createKeyStore from a Context and a
 * SignatureVerifier3, either directly through create or through holders given to of. Every entry
 * point sends a fixed integer code to createImpl or dispatch, where the remainder of that code by
 * a value derived from SessionHelper picks the branch to run. get and newInstance read both
 * holders again on each call and pass their current values to create.
 */
package app.auth;

import android.content.Context;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;
import unnamed.NullChecks;

public final class ContextFactory implements ValueSupplierApi {
    private final ContextHolder<Context> contextProvider;
    private final ContextHolder<SignatureVerifier3> settingsProvider;

    private ContextFactory(ContextHolder<Context> contextHolder, ContextHolder<SignatureVerifier3> contextHolder2) {
        this.contextProvider = contextHolder;
        this.settingsProvider = contextHolder2;
    }

    public static StringSupplier3 create(Context context, SignatureVerifier3 settings) {
        return (StringSupplier3) createImpl(46340, context, settings);
    }

    public static ContextFactory of(ContextHolder<Context> contextHolder, ContextHolder<SignatureVerifier3> contextHolder2) {
        return (ContextFactory) createImpl(173763, contextHolder, contextHolder2);
    }

    public StringSupplier3 newInstance() {
        return (StringSupplier3) dispatch(20273);
    }

    public static Object createImpl(int n, Object... p) {
        // The divisor is fetched from SessionHelper on every call, so the case reached for a given
        // code depends on that value; a remainder matching no case returns null, which the
        // callers' casts let through.
        switch (n % (SessionHelper.getCurrentHashCode() ^ 0x512bda34)) {
            case 3: {
                ContextHolder<Context> contextHolder = (ContextHolder<Context>) p[0];
                ContextHolder<SignatureVerifier3> contextHolder2 = (ContextHolder<SignatureVerifier3>) p[1];
                return new ContextFactory(contextHolder, contextHolder2);
            }
            case 4: {
                Context context =  (Context) p[0];
                SignatureVerifier3 settings =  (SignatureVerifier3) p[1];
                StringSupplier3 stringSupplier2 = SecureStringFactory.createKeyStore(context, settings);
                NullChecks.checkNotNull(stringSupplier2);
                return stringSupplier2;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Instance-side counterpart of createImpl with the same selection rule; the holder case reads
     * both holders and reuses the static create path.
     */
    private Object dispatch(int n, Object... p) {
        switch (n % (SessionHelper.getCurrentHashCode() ^ 0x512bda34)) {
            case 1: {
                return ContextFactory.create(this.contextProvider.get(), this.settingsProvider.get());
            }
            case 764: {
                return this.newInstance();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return dispatch(32620);
    }

    /**
     * Lets outside callers run dispatch with any code and arguments.
     */
    public Object invoke(int n, Object... p) {
        return dispatch(n, p);
    }
}
