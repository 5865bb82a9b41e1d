/*
 * Supplies MethodInvoker2 objects through ValueSupplierApi. The static dispatch returns either the
 * shared SharedHolder5.INSTANCE or a new MethodInvoker2 on each call, and getInstance and
 * newInstance reach it with op codes. The instance methods get and create go through handle, whose
 * cases call newInstance or create. Both dispatchers reduce the op code by a value computed at
 * runtime.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceSupplier implements ValueSupplierApi {
    public static InstanceSupplier getInstance() {
        return (InstanceSupplier) dispatchStatic(124531);
    }

    public static MethodInvoker2 newInstance() {
        return (MethodInvoker2) dispatchStatic(57924);
    }

    public MethodInvoker2 create() {
        return (MethodInvoker2) handle(263537);
    }

    @Override
    public Object get() {
        return handle(154252);
    }

    // Routes an operation code to the matching static member body.
    public static Object dispatchStatic(int op, Object... args) {
        int selector = op % (KeyProvider5.nextInt2() ^ 0x512bda34);
        // Selector 3 gives the shared instance, 4 a fresh MethodInvoker2, and any other selector
        // null.
        if (selector != 3) {
            if (selector != 4) {
                return null;
            }
            return new MethodInvoker2();
        }
        return SharedHolder5.INSTANCE;
    }

    // Routes an operation code to the matching instance member body.
    private Object handle(int op, Object... args) {
        int selector = op % (KeyProvider5.nextInt2() ^ 0x512bda34);
        if (selector != 1) {
            // Selector 1 calls newInstance, 764 calls create, and any other selector returns null.
            if (selector != 764) {
                return null;
            }
            return create();
        }
        return newInstance();
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
