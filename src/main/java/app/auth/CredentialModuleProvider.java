/*
 * Supplier that produces a FileStore for an Android Context. create wraps a ContextHolder in a new
 * provider; get and buildComponent go through invoke, whose case 1 reads the Context from the
 * holder and passes it to createComponent. createComponent reaches the static dispatcher, whose
 * case 4 asks ServiceFactory13 for a JSON-backed store and passes it through
 * NullChecks.checkNotNull before returning it.
 */
package app.auth;

import android.content.Context;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;
import unnamed.NullChecks;

public final class CredentialModuleProvider implements ValueSupplierApi {
    /**
     * Read each time case 1 runs, so the Context is fetched when a store is requested rather than
     * at construction.
     */
    private final ContextHolder<Context> contextSupplier;

    private CredentialModuleProvider(ContextHolder<Context> contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    // Runs the member body selected by the reduced call code.
    private Object invoke(int code, Object... args) {
        switch (code % (KeyGenerator.getInt() ^ 0x512bda34)) {
            // Re-enters invoke through buildComponent with a fresh call code.
            case 764: {
                return buildComponent();
            }
            case 1: return createComponent(contextSupplier.get());
            default:
                return null;
        }
    }

    public static FileStore createComponent(Context context) {
        return (FileStore) dispatchStatic(
                43444,
                context
        );
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (KeyGenerator.getInt() ^ 0x512bda34)) {
            case 3: {
                ContextHolder holder = (ContextHolder) args[0];
                return new CredentialModuleProvider(holder);
            }
            case 4: {
                FileStore store = ServiceFactory13.createJsonStore((Context) args[0]);
                NullChecks.checkNotNull(store);
                return store;
            }
            default:
                return null;
        }
    }

    public static CredentialModuleProvider create(ContextHolder<Context> contextSupplier) {
        return (CredentialModuleProvider) dispatchStatic(
                3,
                contextSupplier
        );
    }

    @Override
    public Object get() {
        return invoke(131084);
    }

    public FileStore buildComponent() {
        return (FileStore) invoke(278017);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
