/*
 * Hands out SdkInitializer2 instances through two dispatchers: a static one used by create and
 * getInstance, and an instance one used by get, createNew and invoke. Each dispatcher reduces its
 * opcode modulo EntropySource.nextInt2() XOR a fixed mask and branches on the remainder. Any
 * remainder it does not handle returns null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ObjectSupplier2 implements ValueSupplierApi {
    public static Object dispatch(int opcode, Object... args) {
        int selector = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        // Remainder 3 returns the shared FingerprintHolder.instance, remainder 4 a newly built
        // SdkInitializer2, and every other remainder null.
        if (selector != 3) {
            if (selector != 4) {
                return null;
            }
            return new SdkInitializer2();
        }
        return FingerprintHolder.instance;
    }

    public static SdkInitializer2 create() {
        return (SdkInitializer2) dispatch(278020, new Object[0]);
    }

    private Object dispatch2(int opcode, Object... args) {
        int selector = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        // Remainder 1 goes to the static create and remainder 764 to createNew. createNew feeds
        // its own opcode back into this method.
        if (selector != 1) {
            if (selector != 764) {
                return null;
            }
            return createNew();
        }
        return create();
    }

    public static ObjectSupplier2 getInstance() {
        return (ObjectSupplier2) dispatch(37651, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch2(139772, new Object[0]);
    }

    public SdkInitializer2 createNew() {
        return (SdkInitializer2) dispatch2(170865, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch2(opcode, args);
    }
}
