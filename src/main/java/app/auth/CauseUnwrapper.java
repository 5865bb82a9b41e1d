package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class CauseUnwrapper {
    public static <T> T orElseThrow(Optional<T> optional, Supplier<? extends RuntimeException> supplier) {
        return optional.orElseThrow(supplier);
    }
}
