/*
 * Supplies a ReflectiveInvoker13 through the ValueSupplierApi get method; each provide call builds
 * a new one, while getInstance returns a shared holder instance.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceProvider7 implements ValueSupplierApi {
    public static ReflectiveInvoker13 helper() {
        return new ReflectiveInvoker13();
    }

    public static InstanceProvider7 getInstance() {
        return InstanceProvider7Holder.INSTANCE;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ReflectiveInvoker13 provide() {
        return InstanceProvider7.helper();
    }
}
