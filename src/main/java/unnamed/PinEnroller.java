package unnamed;

import app.auth.PinPolicy;

/**
 * Has the user choose the PIN of a PIN authenticator during a registration and hands it to the
 * handler. The PIN must fit the policy (by default six digits).
 */
public interface PinEnroller extends CommandRequest {

    void enrollPin(PinContext context, Pinnable handler);

    void onValidCredentialsProvided();

    default PinPolicy pinPolicy() {
        return PinPolicy.defaultSettings().createSpec();
    }
}
