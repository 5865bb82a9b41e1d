/*
 * Cancels an ongoing fingerprint authentication and sets the inherited cancelled flag. Any other
 * routed code goes to the superclass invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.fingerprint.FingerprintOngoingAuthentication;

class FingerprintCancelOperation extends FingerprintAuthenticator4<SignedPayload> {

    public FingerprintCancelOperation(FingerprintAuthenticator fingerprintAuthenticator, ResultCallbacks callbacks, SignedPayload mockSignature, AuthenticationCallback authCallback) {
        super(fingerprintAuthenticator, callbacks, mockSignature, authCallback);
    }

    private Object route(int code, Object... args) {
        int op = code % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (op) {
            case 307: {
                // If a cancellation signal exists, it is cancelled; otherwise
                // authCallback.onAuthenticationStart is called. In both cases cancelled becomes
                // true.
                FingerprintOngoingAuthentication cancellationSignal = (FingerprintOngoingAuthentication) getCancellationSignal();
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                } else {
                    authCallback.onAuthenticationStart();
                }
                cancelled = true;
                return null;
            }
        }
        // Passes the already reduced op to the superclass, not the original code.
        return super.invoke(op, args);
    }

    @Override
    public void cancelAuthentication() {
        route(87187);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return route(code, args);
    }
}
