/*
 * Supplies ReflectiveMethodInvoker objects and a shared ConstantsHolder22 instance through two
 * seed-keyed switches. In the instance switch, one branch defers to getDefault and another to
 * createResult. The static switch either creates a new invoker or returns the holder. Each public
 * method passes a fixed seed, and any remainder that matches no case yields null, which the casts
 * let through.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ObjectProvider implements ValueSupplierApi {
    public Object invoke(int seed, Object... args) { return this.dispatch2(seed, args); }
    private Object dispatch2(final int seed, final Object... args) {
        switch (seed % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 1: return getDefault();
            case 764: return createResult();
            default: {
                return null;
            }
        }
    }

    public static Object dispatch(int seed, Object... args) {
        switch (seed % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 4: return new ReflectiveMethodInvoker();
            case 3: return ConstantsHolder22.INSTANCE;
            default: {
                return null;
            }
        }
    }

    @Override
    public Object get() { return this.dispatch2(9452); }

    public static ReflectiveMethodInvoker getDefault() { return (ReflectiveMethodInvoker) dispatch(57924); }
    public ReflectiveMethodInvoker createResult() { return (ReflectiveMethodInvoker) this.dispatch2(130321); }
    public static ObjectProvider getInstance() { return (ObjectProvider) dispatch(182451); }
}
