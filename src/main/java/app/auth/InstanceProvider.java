/*
 * Supplies a shared provider instance and NoOpStatus values through code-selected branches. Static
 * create reduces a code modulo a runtime value and returns ProviderHolder11's held instance or a
 * new NoOpStatus. The instance-side dispatch routes get and newValue the same way. A code that
 * reaches no branch yields null, and the casting accessors pass that null through.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider implements ValueSupplierApi {
    public static Object create(int code, Object... args) {
        int branch = code % (EntropySource.nextInt2() ^ 0x512bda34);
        // Remainder 3 returns the single held instance, and remainder 4 builds a new NoOpStatus on
        // each call.
        if (branch == 3) {
            return ProviderHolder11.instance;
        }
        if (branch == 4) {
            return new NoOpStatus();
        }
        return null;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return defaultInstance();
            case 764:
                return newValue();
            default:
                return null;
        }
    }

    public static InstanceProvider instance() {
        return (InstanceProvider) create(205619);
    }

    public static NoOpStatus defaultInstance() {
        return (NoOpStatus) create(78196);
    }

    @Override
    public Object get() {
        return dispatch(160044);
    }

    public NoOpStatus newValue() {
        return (NoOpStatus) dispatch(144801);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
