package app.auth;

import unnamed.AuthenticatorRequest;
import unnamed.AuthenticatorSelector;
import unnamed.SelectorContext;

/** The authenticator selector of a registration: the chosen account goes to the operation. */
public final class AuthenticatorCallback implements AuthenticatorSelector {
    private final FingerprintEnrollOperation operation;

    public AuthenticatorCallback(FingerprintEnrollOperation operation) {
        this.operation = operation;
    }

    @Override
    public void selectAuthenticator(SelectorContext context, AuthenticatorRequest handler) {
        FingerprintEnrollOperation.callOnAccountSelected(operation, context, handler);
    }
}
