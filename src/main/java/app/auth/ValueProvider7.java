/*
 * Supplier of RequestQueue with the same two-level shape. dispatchGet calls static instance() on
 * remainder 1 or re-enters through getValue() on remainder 764. dispatchStatic returns
 * FirstInstanceHolder.instance on remainder 3, a new RequestQueue on remainder 4, and null on any
 * other remainder.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueProvider7 implements ValueSupplierApi<RequestQueue> {
    private Object dispatchGet(int i, Object... objArr) {
        int i2 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i2 != 1) {
            // Remainder 764 goes through getValue, which dispatches again with key 37649.
            return i2 != 764 ? null : getValue();
        }
        return instance();
    }

    @Override // unnamed.ValueSupplierApi
    public RequestQueue get() {
        return (RequestQueue) dispatchGet(76060, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }

    public RequestQueue getValue() {
        return (RequestQueue) dispatchGet(37649, new Object[0]);
    }

    public static RequestQueue instance() {
        return (RequestQueue) dispatchStatic(55028, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i2 != 3) {
            // Remainder 4 builds a new RequestQueue each call, while remainder 3 returns the
            // shared holder's instance.
            return i2 != 4 ? null : new RequestQueue();
        }
        return FirstInstanceHolder.instance;
    }

    public static ValueProvider7 provide() {
        return (ValueProvider7) dispatchStatic(121635, new Object[0]);
    }
}
