package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier5 implements Supplier {

    @Override
    public final Object get() {
        // Delegates every get call to RequestCallback; nothing is cached here.
        return RequestCallback.getRequest();
    }
}
