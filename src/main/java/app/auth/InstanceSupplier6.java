/*
 * Supplies BackgroundWorker objects: get, getHelper and newHelper each create a new worker, while
 * getInstance returns the shared SharedInstance2.instance supplier.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceSupplier6 implements ValueSupplierApi {
    public static BackgroundWorker newHelper() {
        return new BackgroundWorker();
    }

    public static InstanceSupplier6 getInstance() {
        return SharedInstance2.instance;
    }

    @Override
    public Object get() {
        return getHelper();
    }

    public BackgroundWorker getHelper() {
        return newHelper();
    }
}
