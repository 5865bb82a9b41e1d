/*
 * Supplier of ReflectiveInvoker5 objects, backed by two dispatchers. The static dispatch2 either
 * returns the shared DefaultsHolder3.defaults or constructs a new ReflectiveInvoker5. The instance
 * dispatch sends get and createInstance back into those static paths. Each entry point reduces its
 * code modulo a value from EntropySource.nextInt2() and lets the remainder pick the branch;
 * unmatched remainders return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceHolder12
        implements ValueSupplierApi {

        public static InstanceHolder12 getInstance() {
                return (InstanceHolder12) InstanceHolder12.dispatch2(165075);
        }

        public static ReflectiveInvoker5 instance() {
                return (ReflectiveInvoker5) InstanceHolder12.dispatch2(254852);
        }

        public static Object dispatch2(final int _dispatchCode, final Object... _dispatchArgs) {
                switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
                case 3: {
                        return DefaultsHolder3.defaults;
                }
                case 4: {
                        // Every call that reaches this branch builds a fresh object; nothing is
                        // cached here.
                        return new ReflectiveInvoker5();
                }
                }
                return null;
        }

        private Object dispatch(final int _dispatchCode, final Object... _dispatchArgs) {
                switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
                case 1: {
                        return instance();
                }
                // createInstance dispatches again through this same method, so the branch it
                // reaches depends on its own code's remainder.
                case 764: {
                        return createInstance();
                }
                }
                return null;
        }

    @Override
    public Object get() {
        return dispatch(223756);
    }

    public Object invoke(final int _dispatchCode, final Object... _dispatchArgs) {
        return dispatch(_dispatchCode, _dispatchArgs);
    }

    public ReflectiveInvoker5 createInstance() {
        return (ReflectiveInvoker5) this.dispatch(266433);
    }
}
