package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrowUtil {
    public static Object orElseThrow(Optional optional, Supplier supplier) throws Throwable {
        return optional.orElseThrow(supplier);
    }
}
