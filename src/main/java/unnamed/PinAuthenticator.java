package unnamed;

import app.auth.PinPolicy;

/**
 * Asked by a PIN change for the old and the new PIN: given the state of the PIN authenticator, it
 * hands both to the handler, or cancels. The new PIN must fit the policy (by default six digits).
 */
public interface PinAuthenticator {

    void apply(AuthenticatorStatus context, PinChangeCallback handler);

    default PinPolicy pinPolicy() {
        return PinPolicy.defaultSettings().createSpec();
    }
}
