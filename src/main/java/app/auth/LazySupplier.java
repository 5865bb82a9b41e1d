package app.auth;

import java.util.function.Supplier;

public final class LazySupplier implements Supplier {
    @Override
    // java.util.function.Supplier
    public final Object get() {
        return DeviceCredentialsCallback.createError();
    }
}
