/*
 * A failure outcome that gives a description and an optional cause. create wraps the
 * FidoUafException with OptionalWrapper20.optionalOf and builds a DescribedCause2 from it.
 */
package app.auth;

import java.util.Optional;

import unnamed.AuthOutcome;

public abstract class AuthenticationFailure implements AuthOutcome.Failure, unnamed.ErrorResult {
    public static AuthenticationFailure create(String description, FidoUafException cause) {
        return new DescribedCause2(description, OptionalWrapper20.optionalOf(cause));
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();
}
