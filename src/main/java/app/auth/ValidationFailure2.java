/*
 * Abstract error report holding a description and an optional FidoUafException cause. create
 * forwards to createImpl, which builds an ErrorDescription with the cause wrapped by OptionalOf26
 * only when its reduced code equals 2, and returns null for any other remainder.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorInfo;

public abstract class ValidationFailure2 implements ErrorInfo, unnamed.ErrorReport, unnamed.FailureDetail {
    public static ValidationFailure2 create(String description, FidoUafException cause) {
        return (ValidationFailure2) createImpl(
                234578,
                description, cause);
    }

    public static Object createImpl(int code, Object... args) {
        if (code % (KeyGenerator.getInt() ^ 0x512bda34) != 2) return null;
        String description = (String) args[0];
        FidoUafException cause = (FidoUafException) args[1];
        return new ErrorDescription(
                description,
                OptionalOf26.of(cause)
        );
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();
}
