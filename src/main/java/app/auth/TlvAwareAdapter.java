/*
 * Abstract OperationResult over ErrorResponse4 whose applyRequest only forwards to the subclass's
 * withInput and returns the adapter that yields.
 */
package app.auth;

import unnamed.RegistrationInput;

public abstract class TlvAwareAdapter extends OperationResult<ErrorResponse4> {
    public abstract TlvAwareAdapter withRequest(unnamed.HttpErrorResponse request);
    public abstract TlvAwareAdapter withInput(RegistrationInput request);

    public TlvAwareAdapter applyRequest(RegistrationInput action) {
        return withInput(action);
    }
}
