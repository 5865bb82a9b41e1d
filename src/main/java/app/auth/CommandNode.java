package app.auth;

import unnamed.RegistrationInput;

/**
 * Builds a ServiceConfig: the key id, the AAID and the server it was registered with.
 */
public abstract class CommandNode {
    public abstract CommandNode withName(String name);

    public abstract CommandNode withLabel(String label);

    public abstract CommandNode withListener(RegistrationInput server);

    public abstract ServiceConfig getSettings();

    public abstract Object invoke(int selector, Object... args);

    // The names AuthenticatorMismatchDetector uses: name is the AAID, authenticatorId the key id.

    public CommandNode server(RegistrationInput server) {
        return withListener(server);
    }

    public CommandNode name(String aaid) {
        return withLabel(aaid);
    }

    public CommandNode authenticatorId(String keyId) {
        return withName(keyId);
    }

    public ServiceConfig build() {
        return getSettings();
    }
}
