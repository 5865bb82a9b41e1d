package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

// Provider of AppDeviceInfo instances built from a context
public final class AdapterProvider2 implements ValueSupplierApi {

    // Holds reference to the context provider
    private final ContextHolder<Context> contextProvider;

    // Private constructor storing the context holder
    private AdapterProvider2(ContextHolder<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    // Routes instance calls by the remainder of the selector
    private Object dispatch(int fn, Object... args) {
        int key = fn % (EntropySource.nextInt2() ^ 0x512bda34);
        if (key != 1) {
            if (key != 764) {
                return null;
            }
            return provideAdapter();
        }
        return newAdapter(contextProvider.get());
    }

    // Returns the adapter built from the current context
    @Override
    public Object get() {
        return dispatch(235340);
    }

    public Object invoke(int fn, Object... args) {
        return dispatch(fn, args);
    }

    // Create a new AppDeviceInfo using the current context
    public AppDeviceInfo provideAdapter() {
        return (AppDeviceInfo) dispatch(52129);
    }

    // Factory: create an AppDeviceInfo for a given context
    public static AppDeviceInfo newAdapter(Context ctx) {
        return (AppDeviceInfo) dispatchStatic(92676, ctx);
    }

    // Factory: create an AdapterProvider2 with a context provider
    public static AdapterProvider2 create(ContextHolder<Context> contextProvider) {
        return (AdapterProvider2) dispatchStatic(115843, contextProvider);
    }

    // Routes static calls by the remainder of the selector
    public static Object dispatchStatic(int fn, Object... args) {
        int key = fn % (EntropySource.nextInt2() ^ 0x512bda34);
        if (key != 3) {
            if (key != 4) {
                return null;
            }
            Context context = (Context) args[0];
            return new AppDeviceInfo(context);
        }
        ContextHolder holder = (ContextHolder) args[0];
        return new AdapterProvider2(holder);
    }
}
