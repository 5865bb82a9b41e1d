package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorInfo;

public abstract class CredentialError implements ErrorInfo, AsmError {
    public static CredentialError create(String description, Exception cause) {
        return (CredentialError) dispatch(49234, description, cause);
    }

    public static Object dispatch(int id, Object... args) {
        if (id % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        String description = (String) args[0];
        Exception cause = (Exception) args[1];
        return new CredentialErrorImpl(description, OptionalWrapper.wrap(cause));
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
