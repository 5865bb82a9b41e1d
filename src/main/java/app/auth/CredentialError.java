/*
 * An abstract error value that exposes a description and an optional cause. create builds a
 * CausedError through dispatchStatic, with the cause wrapped by OptionalWrapper.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorInfo;

public abstract class CredentialError implements ErrorInfo, AsmError, unnamed.ErrorDescriptor {
    public static CredentialError create(String description, Exception cause) {
        return (CredentialError) dispatchStatic(49234, description, cause);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Only a remainder of 2 against the EntropySource value builds an error; other ids yield
        // null, which create hands back unchanged.
        if (id % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        String description = (String) args[0];
        Exception cause = (Exception) args[1];
        return new CausedError(description, OptionalWrapper.wrap(cause));
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
