/*
 * Supplies ContextScope objects built from a Context that a ContextHolder holds. The public entry
 * points all pass a selector to one of two dispatchers. dispatchStatic builds either this provider
 * from a holder or a ContextScope from a Context, both taken from args[0]. The instance dispatcher
 * either reads the holder's Context and builds a scope from it, or defers to provide().
 */
package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ContextProvider6 implements ValueSupplierApi {
    private final ContextHolder<Context> context;

    private ContextProvider6(ContextHolder<Context> holder) {
        this.context = holder;
    }

    public static ContextProvider6 of(ContextHolder<Context> holder) {
        return (ContextProvider6) dispatchStatic(110051, holder);
    }

    private Object dispatch(int selector, Object... args) {
        // The selector's remainder against the EntropySource value XOR the constant picks the
        // case; any other remainder returns null, which the typed wrappers pass on after their
        // cast.
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 1:
                return createScope(this.context.get());
            case 764:
                return provide();
        }
        return null;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (branch != 3) {
            if (branch != 4) return null;
            Context ctx = (Context) args[0];
            return new ContextScope(ctx);
        }
        ContextHolder holder = (ContextHolder) args[0];
        return new ContextProvider6(holder);
    }

    public static ContextScope createScope(Context ctx) {
        return (ContextScope) dispatchStatic(257748, ctx);
    }

    @Override
    public Object get() {
        return dispatch(226652);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ContextScope provide() {
        return (ContextScope) dispatch(225889);
    }
}
