/*
 * Abstract failure details made of a description and an optional cause. create builds a
 * DescribedCause from a description and a RegistrationException, wrapping the exception through
 * OptionalWrapper13 inside a static selector method.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureDetails;

public abstract class FailureInfo7 implements FailureDetails {

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static FailureInfo7 create(String description, RegistrationException exception) {
        return (FailureInfo7) staticDispatch(52131, description, exception);
    }

    public static Object staticDispatch(int salt, Object... args) {
        if (salt % (KeyProviderE.nextInt3() ^ 0x512bda34) != 3) {
            // Every selector except 3 yields null, which create would then return.
            return null;
        }
        String description = (String) args[0];
        RegistrationException exception = (RegistrationException) args[1];
        return new DescribedCause(description, OptionalWrapper13.wrap(exception));
    }
}
