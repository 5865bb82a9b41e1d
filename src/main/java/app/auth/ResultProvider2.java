/*
 * Value supplier that mirrors the static and instance dispatch pair. The static side returns the
 * SharedInstanceHolder2.INSTANCE object or a new AsmResponseConverter. get, getHolder and
 * getDefault reach these through fixed ids.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ResultProvider2 implements ValueSupplierApi {
    // Runs the static member selected by the call id modulo the runtime key.
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                // The same object on every call; case 4, by contrast, constructs a new
                // AsmResponseConverter each time.
                return SharedInstanceHolder2.INSTANCE;
            case 4:
                return new AsmResponseConverter();
            default:
                return null;
        }
    }

    public static AsmResponseConverter getDefault() {
        return (AsmResponseConverter) dispatch(101364);
    }

    public static ResultProvider2 getInstance() {
        return (ResultProvider2) dispatch(8691);
    }

    @Override
    public Object get() {
        return dispatchCall(165836);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    public AsmResponseConverter getHolder() {
        return (AsmResponseConverter) dispatchCall(162177);
    }

    private Object dispatchCall(int i, Object... objArr) {
        // Instance switch; case 1 reaches the static dispatch through getDefault, and any
        // unmatched remainder yields null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return getDefault();
            case 764:
                return getHolder();
            default:
                return null;
        }
    }
}
