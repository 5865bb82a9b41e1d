/*
 * Value supplier built around id-switched dispatch. The static createHolder either returns the
 * ProviderHolder4Singleton.INSTANCE object or allocates a new ReflectiveJob. The instance dispatch
 * routes get, getHolder and defaultInstance to these through fixed ids.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderHolder4 implements ValueSupplierApi {

    // Runs the static member selected by the call id modulo the runtime key.
    public static Object createHolder(int i, Object... objArr) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                // Returns the same object on every call, unlike case 4, which allocates a new
                // ReflectiveJob each time.
                return ProviderHolder4Singleton.INSTANCE;
            case 4:
                return new ReflectiveJob();
            default:
                return null;
        }
    }

    public static ProviderHolder4 getInstance() {
        return (ProviderHolder4) createHolder(101363);
    }

    private Object dispatch(int i, Object... objArr) {
        // Instance-level switch, reduced modulo the same runtime key. Case 1 goes back to the
        // static createHolder through defaultInstance.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return defaultInstance();
            case 764:
                return getHolder();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatch(148460);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public ReflectiveJob getHolder() {
        return (ReflectiveJob) dispatch(55025);
    }

    public static ReflectiveJob defaultInstance() {
        return (ReflectiveJob) createHolder(269332);
    }
}
