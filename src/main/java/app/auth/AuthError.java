/*
 * Defines an abstract error type that carries a description and an optional cause, with a static
 * factory that passes both to ErrorDetail3. A nested abstract Coded form adds an error code and
 * hands out a builder through a command-code dispatch, which returns DefaultAuthErrorBuilder when
 * the selected case matches and null otherwise.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorApi;
import unnamed.ClientResponse;
import unnamed.ErrorCode;

public abstract class AuthError implements ErrorApi, unnamed.ErrorInfo {
    public static AuthError create(java.lang.String description, java.lang.Exception cause) {
        return new ErrorDetail3(description, PresentOptional.of(cause));
    }

    @Override
    public abstract java.lang.String description();

    @Override
    public abstract Optional<java.lang.Exception> cause();

    // The Outcome form, with an error code (from AuthError.2)
    public abstract static class Coded extends Outcome implements ClientResponse.Handler {
        @Override
        public abstract ErrorCode errorCode();

        @Override
        public abstract String description();

        public static AuthErrorBuilder create() {
            // If dispatchStatic returns null, the cast still succeeds and create returns null.
            return (AuthErrorBuilder) dispatchStatic(81093);
        }

        // Routes a command code to the member selected by the runtime dispatch key.
        public static Object dispatchStatic(int command, Object... arguments) {
            // The case depends on the remainder of command divided by a divisor derived from
            // DispatchKey.value() at run time. Only a remainder of 5 builds a builder, and a
            // divisor of zero throws ArithmeticException.
            switch (command % (DispatchKey.value() ^ 0x512bda34)) {
                    case 5: {
                        return new DefaultAuthErrorBuilder();
                    }
            }

            return null;
        }

        @Override
        public abstract Object dispatch(int command, Object... arguments);
    }
}
