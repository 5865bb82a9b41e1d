/*
 * Provider that turns a held Android Context into a DeviceNameProvider. create wraps a
 * ContextHolder in a new provider. get and parse pass through the instance selector, whose
 * remainder-1 branch reads the Context from the holder and passes it to buildService. buildService
 * uses the static selector, where remainder 4 asks ServiceFactory13.createHandler for the provider
 * and rejects a null result with NullChecks.checkNotNull.
 */
package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

public final class FingerprintServiceProvider implements ValueSupplierApi {
    private final ContextHolder<Context> contextHolder;

    public static FingerprintServiceProvider create(ContextHolder<Context> contextHolder) {
        return (FingerprintServiceProvider) instantiateHandler(211411, contextHolder);
    }

    private FingerprintServiceProvider(ContextHolder<Context> contextHolder) {
        this.contextHolder = contextHolder;
    }

    private Object GlobalClientDatabase(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit != 1) {
            if (findSplit != 764) {
                return null;
            }
            return parse();
        }
        // The Context is fetched at call time rather than at construction, so the holder decides
        // which Context is used.
        return buildService(this.contextHolder.get());
    }

    public static Object instantiateHandler(int i, Object... objArr) {
        int findSplit = i % (DispatchKey.value() ^ 0x512bda34);
        if (findSplit != 3) {
            if (findSplit != 4) {
                return null;
            }
            // Each call on this branch creates a new DeviceNameProvider; nothing is cached.
            DeviceNameProvider deviceNameProvider = ServiceFactory13.createHandler((Context) objArr[0]);
            NullChecks.checkNotNull(deviceNameProvider);
            return deviceNameProvider;
        }
        // Remainder 3 wraps the given holder in a new provider without checking it for null.
        ContextHolder contextHolder = (ContextHolder) objArr[0];
        return new FingerprintServiceProvider(contextHolder);
    }

    public final DeviceNameProvider parse() {
        return (DeviceNameProvider) GlobalClientDatabase(60817, new Object[0]);
    }

    @Override
    public final Object get() {
        return GlobalClientDatabase(232444, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return GlobalClientDatabase(i, objArr);
    }

    public static DeviceNameProvider buildService(Context context) {
        return (DeviceNameProvider) instantiateHandler(185348, context);
    }
}
