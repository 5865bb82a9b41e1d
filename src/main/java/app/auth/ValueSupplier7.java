/*
 * Supplier of EmptyTask values. The static createDispatch either builds a new EmptyTask or returns
 * InstanceHolder9.instance, depending on the selector's remainder. The instance dispatch sends get
 * and getValue to getValue or getDefaultValue, and any remainder matching no case gives null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueSupplier7 implements ValueSupplierApi {
    public static Object createDispatch(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 4:
                return new EmptyTask();
            case 3:
                return InstanceHolder9.instance;
        }
        return null;
    }

    private Object dispatch(int k, Object... args) {
        switch (k % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 764:
                return getValue();
            case 1:
                return getDefaultValue();
        }
        return null;
    }

    public static ValueSupplier7 getInstance() {
        return (ValueSupplier7)createDispatch(246163, new Object[0]);
    }

    /**
     * Whenever the selector reaches the new-task case, a fresh EmptyTask is built, so these
     * results are not shared between calls.
     */
    public static EmptyTask getDefaultValue() {
        return (EmptyTask)createDispatch(110052, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch(21036, new Object[0]);
    }

    public EmptyTask getValue() {
        return (EmptyTask)dispatch(83985, new Object[0]);
    }

    public Object dispatchPublic(int k, Object... args) {
        return dispatch(k, args);
    }
}
