package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueFactory3 implements ValueSupplierApi {
    public static ValueFactory3 getInstance() {
        return DefaultHolder3.instance;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public ProvidedValue createValue() {
        return create();
    }

    public static ProvidedValue create() {
        return new ProvidedValue();
    }
}
