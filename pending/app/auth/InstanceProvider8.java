/*
 * Supplies instances through integer-selected dispatch: each public method passes a fixed selector
 * to create or invoke, which reduce it modulo a divisor built from ConstantProvider.nextInt2() and
 * switch on the remainder. The static create can return the shared SingletonHolder17.instance or a
 * new ReflectiveRunner5. The instance-side invoke forwards to defaultInstance or createInstance.
 * Any remainder without a case yields null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider8 implements ValueSupplierApi {
    public static Object create(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 3:
                return SingletonHolder17.instance;
            case 4:
                return new ReflectiveRunner5();
            default:
                return null;
        }
    }

    public static InstanceProvider8 instance() {
        return (InstanceProvider8) create(188243);
    }

    private Object invoke(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 1:
                return defaultInstance();
            case 764:
                return createInstance();
            default:
                return null;
        }
    }

    public static ReflectiveRunner5 defaultInstance() {
        return (ReflectiveRunner5) create(83988);
    }

    @Override
    public Object get() {
        return this.invoke(81852);
    }

    public ReflectiveRunner5 createInstance() {
        return (ReflectiveRunner5)this.invoke(182449);
    }

    /**
     * Exposes the private invoke so callers can pass any selector; no case reads args.
     */
    public Object dispatch(int p, Object... args) {
        return this.invoke(p, args);
    }
}
