/*
 * Supplies ReflectiveCaller3 values through two selector dispatchers, one per instance and one
 * static, each reducing its selector by a modulus computed at run time. The instance path either
 * delegates to the static factory or calls newPayload. The static path yields a new
 * ReflectiveCaller3 or the supplier held in ConstantsHolder3.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class EmptyPayloadSupplier implements ValueSupplierApi {
    private Object dispatchInstance(int selector, Object... args) {
        // Any remainder other than the two handled ones returns null, so get and newPayload may
        // return null.
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (branch != 1) {
            if (branch != 764) {
                return null;
            }
            return newPayload();
        }
        return createEmptyPayload();
    }

    public static ReflectiveCaller3 createEmptyPayload() {
        return (ReflectiveCaller3) dispatch(86884);
    }

    @Override
    public Object get() {
        return dispatchInstance(21036);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    public ReflectiveCaller3 newPayload() {
        return (ReflectiveCaller3) dispatchInstance(52129);
    }

    public static Object dispatch(int selector, Object... args) {
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (branch != 3) {
            if (branch != 4) {
                return null;
            }
            return new ReflectiveCaller3();
        }
        // Shared value from ConstantsHolder3; getInstance casts a dispatch result to
        // EmptyPayloadSupplier.
        return ConstantsHolder3.supplier;
    }

    public static EmptyPayloadSupplier getInstance() {
        return (EmptyPayloadSupplier) dispatch(214307);
    }
}
