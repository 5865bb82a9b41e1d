/*
 * Supplies FailureResultProvider objects. instance and getDefault go through the static
 * dispatchStatic, which hands back either Defaults9.INSTANCE or a new FailureResultProvider. get
 * and createProvider go through the instance dispatch, whose case 1 calls getDefault.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderHolder9 implements ValueSupplierApi {
    public static ProviderHolder9 instance() {
        // A selector that lands in no case yields null, and the cast passes it through as null.
        return (ProviderHolder9) dispatchStatic(286707, new Object[0]);
    }

    // Selects the operation from the remainder of the selector.
    private Object dispatch(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return getDefault();
            case 764:
                return createProvider();
            default:
                return null;
        }
    }

    public static FailureResultProvider getDefault() {
        return (FailureResultProvider) dispatchStatic(121636, new Object[0]);
    }

    public static Object dispatchStatic(int _method, Object... _params) {
        switch (_method % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return Defaults9.INSTANCE;
            case 4:
                return new FailureResultProvider();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatch(38412, new Object[0]);
    }

    public FailureResultProvider createProvider() {
        return (FailureResultProvider) dispatch(78193, new Object[0]);
    }

    public Object invoke(int _method, Object... _params) {
        return dispatch(_method, _params);
    }
}
