/*
 * Supplies EmptyAuthState objects through ValueSupplierApi. In dispatchStatic, one branch returns
 * ConstantHolderAlt.INSTANCE and another builds a new EmptyAuthState. Instance requests go through
 * dispatch, whose branches lead to createNew or to create. Branches are chosen from a constant's
 * remainder against a divisor computed at run time, and unmatched remainders yield null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonProvider4 implements ValueSupplierApi {
    // Routes an operation code to the static member it stands for.
    public static Object dispatchStatic(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 3:
                return ConstantHolderAlt.INSTANCE;
            case 4:
                return new EmptyAuthState();
            default:
                return null;
        }
    }
    public static EmptyAuthState create() {
        return (EmptyAuthState)SingletonProvider4.dispatchStatic(118740);
    }
    private Object dispatch(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 764:
                return this.createNew();
            case 1:
                return SingletonProvider4.create();
            default:
                return null;
        }
    }
    public static SingletonProvider4 instance() {
        return (SingletonProvider4)SingletonProvider4.dispatchStatic(159283);
    }
    @Override
    public Object get() {
        return this.dispatch(58684);
    }
    public Object invoke(int op, Object... a) {
        return this.dispatch(op, a);
    }
    public EmptyAuthState createNew() {
        return (EmptyAuthState)this.dispatch(283809);
    }
}
