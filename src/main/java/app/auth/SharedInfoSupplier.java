package app.auth;

import java.util.function.Supplier;

/**
 * Supplier that delegates to {@link EnrollmentTask}.
 */
public final class SharedInfoSupplier
        implements Supplier<IllegalStateException> {

    /**
     * {@inheritDoc}
     */
    @Override
    public final IllegalStateException get() {
        return EnrollmentTask.createIllegalState();
    }
}
