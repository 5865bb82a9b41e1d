/*
 * Supplies BiometricHelper2 objects built from an Android Context held in a ContextHolder. The
 * static route either wraps a holder in a new ContextProvider3 or builds a BiometricHelper2 from a
 * Context, and create and createFor reach it with fixed arguments. get and createHelper go through
 * dispatchPrivate, whose remainder 1 reads the held Context again on each call and hands it to
 * createFor.
 */
package app.auth;

import android.content.Context;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ContextProvider3 implements ValueSupplierApi {
    private final ContextHolder<Context> contextProvider;

    private ContextProvider3(ContextHolder<Context> holder) {
        contextProvider = holder;
    }

    public static Object route(int i, Object... os) {
        // Remainder 3 expects a ContextHolder in os[0] and 4 a Context; any other remainder
        // returns null, which the casts in create and createFor let through.
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 3) {
            if (selector != 4) {
                return null;
            }
            Context context = (Context) os[0];
            return new BiometricHelper2(context);
        }
        ContextHolder holder = (ContextHolder) os[0];
        return new ContextProvider3(holder);
    }

    public static ContextProvider3 create(ContextHolder<Context> holder) {
        return (ContextProvider3) route(228787, holder);
    }

    private Object dispatchPrivate(int i, Object... os) {
        int selector = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 1) {
            if (selector != 764) {
                return null;
            }
            return createHelper();
        }
        return createFor(contextProvider.get());
    }

    public static BiometricHelper2 createFor(Context context) {
        return (BiometricHelper2) route(260644, context);
    }

    @Override
    public Object get() {
        return dispatchPrivate(116604);
    }

    public BiometricHelper2 createHelper() {
        return (BiometricHelper2) dispatchPrivate(278017);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchPrivate(i, os);
    }
}
