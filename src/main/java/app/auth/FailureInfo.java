package app.auth;

import java.util.Optional;

import unnamed.RecoverableError;

/** The failure of a new PIN that does not fit the PIN policy at a PIN change (CredentialValidator). */
public abstract class FailureInfo implements RecoverableError {
    public static FailureInfo create() {
        return new FailureDetail3("", Optional.empty());
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional<Exception> cause();

    @Override
    public Optional<String> message() {
        return Optional.empty();
    }
}
