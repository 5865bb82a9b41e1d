package app.auth;

import java.util.function.Supplier;

public final class ValueSupplier12 implements Supplier {
    @Override
    public final Object get() {
        return CommandResponseConverter2.createIllegalState();
    }
}
