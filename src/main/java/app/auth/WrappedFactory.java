/*
 * Builds AttestationFactory2 objects from a DeviceKeyStore, either directly through of or through
 * a supplier form that reads a ContextHolder. ofSupplier and of go through dispatchStatic, while
 * get and createWrapped go through dispatch. Each picks a branch from a constant's remainder
 * against a run-time divisor and returns null for unmatched remainders.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class WrappedFactory implements ValueSupplierApi {
    private final ContextHolder<DeviceKeyStore> supplier;
    private WrappedFactory(ContextHolder<DeviceKeyStore> supplier) {
        this.supplier = supplier;
    }
    // Routes an operation code to the static member it stands for.
    public static Object dispatchStatic(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 3:
                // The unchecked cast checks only that the argument is a ContextHolder; its element
                // type is not verified here.
                return new WrappedFactory((ContextHolder<DeviceKeyStore>) a[0]);
            case 4:
                DeviceKeyStore ps = (DeviceKeyStore) a[0];
                return new AttestationFactory2(ps);
            default:
                return null;
        }
    }
    public static AttestationFactory2 of(DeviceKeyStore ps) {
        return (AttestationFactory2)WrappedFactory.dispatchStatic(159284, ps);
    }
    private Object dispatch(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 1:
                // The holder is read on every call and its value passed to of, whose branch
                // constructs a new AttestationFactory2 each time.
                return WrappedFactory.of(this.supplier.get());
            case 764:
                return this.createWrapped();
            default:
                return null;
        }
    }
    public static WrappedFactory ofSupplier(ContextHolder<DeviceKeyStore> supplier) {
        return (WrappedFactory)WrappedFactory.dispatchStatic(26067, supplier);
    }
    @Override
    public Object get() {
        return this.dispatch(64476);
    }
    public Object invoke(int op, Object... a) {
        return this.dispatch(op, a);
    }
    public AttestationFactory2 createWrapped() {
        return (AttestationFactory2)this.dispatch(86881);
    }
}
