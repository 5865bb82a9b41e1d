package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalUnwrapper10 {
    /**
     * Forwards to {@code Optional.orElseThrow(Supplier)}.
     */
    public static Object unwrap(Optional optional, Supplier supplier) {
        return ((Optional<?>) optional).orElseThrow((Supplier<? extends RuntimeException>) supplier);
    }
}
