package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrowing2 {
    public static Object orElseThrowSupplier(Optional optional, Supplier supplier) throws Throwable {
        return optional.orElseThrow(supplier);
    }
}
