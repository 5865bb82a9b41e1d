package app.auth;

import java.util.function.Supplier;

/** The error of an error info that should carry a cause and has none. */
public final class MissingCauseSupplier implements Supplier<IllegalStateException> {
    @Override
    public IllegalStateException get() {
        return new IllegalStateException();
    }
}
