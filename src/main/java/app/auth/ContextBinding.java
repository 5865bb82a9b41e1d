/*
 * Supplies ContextProvider4 objects built from a Context that a ContextHolder holds.
 * createInstance builds either a ContextBinding from a holder or a ContextProvider4 from a
 * Context, both taken from args[0]. The instance dispatcher either reads the holder's Context and
 * builds from it, or defers to provide(). A branch is chosen by the selector modulo a mask mixed
 * from EntropySource. Unmatched selectors return null, which the typed wrappers then cast.
 */
package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ContextBinding implements ValueSupplierApi {
    private final ContextHolder<Context> context;

    private ContextBinding(ContextHolder<Context> holder) {
        this.context = holder;
    }

    public static Object createInstance(int selector, Object... args) {
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (branch != 3) {
            // args[0] must be a Context on this branch and a ContextHolder on the other one; a
            // wrong type throws ClassCastException.
            if (branch != 4) return null;
            Context ctx = (Context) args[0];
            return new ContextProvider4(ctx);
        }
        ContextHolder holder = (ContextHolder) args[0];
        return new ContextBinding(holder);
    }

    private Object dispatch(int selector, Object... args) {
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 1:
                // The holder is read on each call, not cached at construction.
                return createBinding(this.context.get());
            case 764:
                return provide();
        }
        return null;
    }

    public static ContextBinding of(ContextHolder<Context> holder) {
        return (ContextBinding) createInstance(101363, holder);
    }

    public static ContextProvider4 createBinding(Context ctx) {
        return (ContextProvider4) createInstance(234580, ctx);
    }

    @Override
    public Object get() {
        return dispatch(78956);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ContextProvider4 provide() {
        return (ContextProvider4) dispatch(222993);
    }
}
