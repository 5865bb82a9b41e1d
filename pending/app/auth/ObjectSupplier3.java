package app.auth;

import java.util.function.Supplier;

/**
 * Supplier delegating to {@link ValueFactory#create()}.
 */
public final class ObjectSupplier3 implements Supplier<Object> {

    @Override
    public Object get() {
        return ValueFactory.create();
    }
}
