/*
 * Supplier with two switches. The static dispatch hands out either SharedHolder4.INSTANCE (case 3)
 * or a ReturnsNothingBuilder newly built on each hit (case 4). The instance dispatchGet serves get
 * and resolve by calling create and resolve. Cases are picked by the id modulo a value from
 * EntropySource, and any other remainder yields null, which the casting callers return as null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ReadyInstances implements ValueSupplierApi {
    public static Object dispatchStatic(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                result = SharedHolder4.INSTANCE;
                return result;
            case 4:
                result = new ReturnsNothingBuilder();
                return result;
            default: return result;
        }
    }

    public static ReturnsNothingBuilder create() {
        return (ReturnsNothingBuilder) dispatchStatic(86884);
    }

    public static ReadyInstances instance() {
        return (ReadyInstances) ReadyInstances.dispatchStatic(228787);
    }

    private Object dispatchGet(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // Case 1 defers to create and case 764 to resolve; both re-enter a dispatch
                // switch.
                result = create();
                return result;
            case 764:
                result = resolve();
                return result;
            default: return result;
        }
    }

    @Override
    public Object get() {
        return this.dispatchGet(194796, new Object[0]);
    }

    public ReturnsNothingBuilder resolve() {
        return (ReturnsNothingBuilder) this.dispatchGet(107153);
    }

    public Object invoke(int methodId, Object... params) {
        return this.dispatchGet(methodId, params);
    }
}
