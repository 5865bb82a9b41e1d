/*
 * Runnable that holds a passcode verifier, an authenticator policy and a credential prompt, and on
 * run passes all three to AuthVerifier.verifyPasscode through dispatch.
 */
package app.auth;

import unnamed.DevicePasscodeUserVerifier;
import unnamed.AuthenticatorPolicy;

public final class CallbackRunner6 implements Runnable {
    public final DevicePasscodeUserVerifier context;
    public final AuthenticatorPolicy authenticator;
    public final CredentialPrompt action;

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(176055, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public CallbackRunner6(DevicePasscodeUserVerifier authContext, AuthenticatorPolicy authenticatorPolicy, CredentialPrompt credentialPrompt) {
        this.context = authContext;
        this.authenticator = authenticatorPolicy;
        this.action = credentialPrompt;
    }

    private Object dispatch(int i, Object... objArr) {
        // The selector is reduced modulo a divisor derived from EntropySource.nextInt2(). Only
        // remainder 2295 performs the verification; any other remainder returns null without side
        // effects.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        AuthVerifier.verifyPasscode(this.context, this.authenticator, this.action);
        return null;
    }
}
