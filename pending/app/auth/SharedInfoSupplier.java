package app.auth;

import java.util.function.Supplier;

/**
 * Supplier that delegates to {@link EnrollmentTask}.
 */
public final class SharedInfoSupplier
        implements Supplier<SharedConfig> {

    /**
     * {@inheritDoc}
     */
    @Override
    public final SharedConfig get() {
        return EnrollmentTask.createIllegalState();
    }
}
