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
}
