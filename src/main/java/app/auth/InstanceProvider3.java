/*
 * Supplies ReflectiveCaller objects. get and createInstance route through dispatch, whose cases
 * lead to createInstance or createDefault, while the static calls go through dispatchStatic, which
 * builds a new ReflectiveCaller or returns ConstantsHolder5.constants. The case used depends on
 * each number's remainder against the EntropySource divisor, and an unmatched remainder gives
 * null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider3 implements ValueSupplierApi {

    @Override
    public Object get() {
        return dispatch(244028);
    }

    public static ReflectiveCaller createDefault() {
        return (ReflectiveCaller) dispatchStatic(214308);
    }

    /**
     * Returns the shared provider instance.
     */
    public static InstanceProvider3 instance() {
        return (InstanceProvider3) dispatchStatic(86883);
    }

    public ReflectiveCaller createInstance() {
        return (ReflectiveCaller) dispatch(278017);
    }

    public Object invoke(int switchNumber, Object... args) {
        return dispatch(switchNumber, args);
    }

    private Object dispatch(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 764:
                return createInstance();
            case 1:
                return createDefault();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int switchNumber, Object... args) {
        switch ((switchNumber % (EntropySource.nextInt2() ^ 0x512bda34))) {
            case 3:
                return ConstantsHolder5.constants;
            case 4:
                // Each call builds a fresh ReflectiveCaller; nothing is cached here.
                return new ReflectiveCaller();
            default:
                return null;
        }
    }
}
