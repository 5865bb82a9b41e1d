/*
 * Supplies FingerprintHelper instances built from the Context held by a ContextHolder. The static
 * methods of and createFor, and the instance methods get and createHelper, each pass a fixed code
 * to a dispatcher. The branch taken depends on the remainder against a divisor mixed from
 * EntropySource.nextInt2(). The instance branch reads contextSource.get() at call time, so each
 * helper is built from the holder's current Context. Unmatched remainders yield null.
 */
package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ContextProvider implements ValueSupplierApi {

    private final ContextHolder<Context> contextSource;

    private ContextProvider(ContextHolder<Context> contextSource) {
        this.contextSource = contextSource;
    }

    public static ContextProvider of(ContextHolder<Context> contextSource) {
        return (ContextProvider) dispatchStatic(283811, contextSource);
    }

    @Override
    public Object get() {
        return dispatch(64476);
    }

    public FingerprintHelper createHelper() {
        return (FingerprintHelper) dispatch(72401);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 1:
                return createFor(contextSource.get());
            case 764:
                return createHelper();
        }
        return null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 3:
                return new ContextProvider((ContextHolder<Context>) args[0]);
            case 4:
                return new FingerprintHelper((Context) args[0]);
        }
        return null;
    }

    public static FingerprintHelper createFor(Context context) {
        return (FingerprintHelper) dispatchStatic(98468, context);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
