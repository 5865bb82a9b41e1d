package app.auth;

import unnamed.RegistrationInput;

/**
 * Builds a ServiceConfig: the key id, the AAID and the server it was registered with.
 */
public abstract class CommandNode {
    // The names AuthenticatorMismatchDetector uses: name is the AAID, authenticatorId the key id.
    public abstract CommandNode server(RegistrationInput server);

    public abstract CommandNode name(String aaid);

    public abstract CommandNode authenticatorId(String keyId);

    public abstract ServiceConfig build();

    public abstract Object invoke(int selector, Object... args);
}
