package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrElseThrow2 {
    public static Object orElseThrowWith(Optional optional, Supplier supplier) {
        // typed views keep the raw call from declaring Throwable
        return ((Optional<Object>) optional).orElseThrow((Supplier<RuntimeException>) supplier);
    }
}
