package app.auth;

import unnamed.AuthenticatorRequest;

/**
 * Runs when the PIN of a selection was enrolled: the PIN authenticator is then the one selected.
 */
public final class PinEnrolledCallback implements Runnable {
    public final AuthenticatorSelectionFlow flow;
    public final AuthenticatorRequest request;

    public PinEnrolledCallback(AuthenticatorSelectionFlow flow, AuthenticatorRequest request) {
        this.flow = flow;
        this.request = request;
    }

    @Override
    public void run() {
        AuthenticatorSelectionFlow.onPinEnrolled(flow, request);
    }
}
