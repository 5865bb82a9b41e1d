/*
 * Failure value carrying a description and an optional cause. Both create overloads pass their
 * arguments to dispatchStatic, which builds an ImmutableValidationError. The one-argument form
 * gets an empty cause and the two-argument form gets the exception wrapped in an Optional.
 */
package app.auth;

import java.util.Optional;

import unnamed.Failure;

public abstract class AuthFailure3 implements Failure {

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    public static AuthFailure3 create(final String description) {
        return (AuthFailure3) dispatchStatic(2898, description);
    }

    public static AuthFailure3 create(final String description, final Exception cause) {
        return (AuthFailure3) dispatchStatic(185347, description, cause);
    }

    public static Object dispatchStatic(final int id, final Object ... args) {
        // Case 2 reads one argument and case 3 reads two. A remainder matching neither returns
        // null. An argument array shorter than the chosen case expects throws
        // ArrayIndexOutOfBoundsException.
        switch (id % (EntropySource.nextInt2() ^ 0x512BDA34)) {
        case  2:
            final java.lang.String description = (java.lang.String)args[0];
            return new ImmutableValidationError(description, OptionalEmpty10.empty());
        case  3:
            final java.lang.String description$1 = (java.lang.String)args[0];
            final java.lang.Exception cause = (java.lang.Exception)args[1];
            return new ImmutableValidationError(description$1, OptionalOf23.of(cause));
        }
        return null;
    }

}
