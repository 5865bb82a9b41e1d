package app.auth;

import java.util.Optional;
import java.util.function.Supplier;

public final class OptionalOrThrow8
{
    public static Object orElseThrow(final Optional opt, final Supplier exceptionSupplier) {
        return ((Optional<?>) opt).orElseThrow((Supplier<RuntimeException>) exceptionSupplier);
    }
}
