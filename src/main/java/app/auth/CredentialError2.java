/*
 * Abstract error detail carrying a description and an optional cause exception. create forwards to
 * createImpl, which acts only when its reduced call code equals 3 and otherwise returns null. The
 * concrete object is a DescribedError2 whose cause is wrapped by OptionalWrapper10.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorModel;

public abstract class CredentialError2 implements ErrorModel.Detail, unnamed.DescribedApi, unnamed.AuthFailure.Credential {
    public static CredentialError2 create(String description, Exception cause) {
        return (CredentialError2) createImpl(
                246163,
                description, cause);
    }

    public static Object createImpl(int code, Object... args) {
        if (code % (KeyGenerator.getInt() ^ 0x512bda34) != 3) return null;
        String description = (String) args[0];
        Exception cause = (Exception) args[1];
        return new DescribedError2(
                description,
                OptionalWrapper10.of(cause)
        );
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();
}
