/*
 * Supplies BiometricFeatureProbe objects built from a Context and an ApiLevelChecker, each read
 * from its holder at the moment a probe is made. Instances come from create. get and createProbe
 * route through the instance dispatch, whose case 1 reads both holders and builds the probe via
 * the static newProbe. The static dispatchStatic is where construction happens, for the provider
 * and for probes alike.
 */
package app.auth;

import android.content.Context;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ManagerProvider implements ValueSupplierApi {
    private final ContextHolder<Context> contextHolder;
    private final ContextHolder<ApiLevelChecker> apiLevelHolder;

    /**
     * The constructor is private, so instances are made only through dispatchStatic.
     */
    private ManagerProvider(ContextHolder<Context> contextHolder, ContextHolder<ApiLevelChecker> apiLevelHolder) {
        this.contextHolder = contextHolder;
        this.apiLevelHolder = apiLevelHolder;
    }

    // Selects the operation from the remainder of the selector.
    private Object dispatch(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // Both holders are queried on each call, not when the provider is built, so each
                // probe gets whatever they supply at that time.
                return newProbe(this.contextHolder.get(), this.apiLevelHolder.get());
            case 764:
                return createProbe();
            default:
                return null;
        }
    }

    public static ManagerProvider create(ContextHolder<Context> contextHolder, ContextHolder<ApiLevelChecker> apiLevelHolder) {
        return (ManagerProvider) dispatchStatic(66611, contextHolder, apiLevelHolder);
    }

    /**
     * Shared static switch: a remainder of 3 builds a provider from two holders, 4 builds a probe
     * from a context and a checker, and any other remainder yields null.
     */
    public static Object dispatchStatic(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return new ManagerProvider((ContextHolder) _params[0], (ContextHolder) _params[1]);
            case 4:
                return new BiometricFeatureProbe((Context) _params[0], (ApiLevelChecker) _params[1]);
            default:
                return null;
        }
    }

    public static BiometricFeatureProbe newProbe(Context context, ApiLevelChecker apiLevelChecker) {
        return (BiometricFeatureProbe) dispatchStatic(263540, context, apiLevelChecker);
    }

    @Override
    public Object get() {
        return dispatch(174524, new Object[0]);
    }

    public Object invoke(int _method, Object... _params) {
        return dispatch(_method, _params);
    }

    public BiometricFeatureProbe createProbe() {
        return (BiometricFeatureProbe) dispatch(165073, new Object[0]);
    }
}
