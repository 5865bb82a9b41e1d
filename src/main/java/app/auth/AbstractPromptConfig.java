/*
 * Abstract prompt configuration whose setters return the same type for chaining, with getResult
 * producing a Credentials3.
 */
package app.auth;

import unnamed.RegistrationInput;

public abstract class AbstractPromptConfig {
    public abstract Credentials3 getResult();

    public abstract AbstractPromptConfig setCryptoObject(RegistrationInput wrapper);

    public abstract AbstractPromptConfig setDescription(String description);

    public abstract Object dispatch(int messageId, Object... args);
}
