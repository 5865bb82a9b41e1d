package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalThrowUtil {
    public static <X extends Throwable> Object orElseThrow(Optional optional, Supplier<? extends X> supplier) throws X {
        return ((Optional<Object>) optional).orElseThrow(supplier);
    }
}
