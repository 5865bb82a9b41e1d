package app.auth;

import java.util.function.Supplier;

/**
 * The error of a selection that ended without an AAID and without a cancel.
 */
public final class MissingAaidSupplier implements Supplier<IllegalStateException> {
    @Override
    public IllegalStateException get() {
        return AuthenticatorSelectionFlow.newMissingValueException();
    }
}
