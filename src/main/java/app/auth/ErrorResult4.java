package app.auth;

import java.util.Optional;

import unnamed.OperationOutcome;

// Abstract base class for error results
public abstract class ErrorResult4 implements OperationOutcome.Failure, unnamed.Failure {
    // Description of the error (abstract)
    @Override
    public abstract String description();

    // Optional cause exception (abstract)
    @Override
    public abstract Optional cause();

    // Factory to create an error result
    public static ErrorResult4 create(String description, Exception cause) {
        return (ErrorResult4) dispatchStatic(199826, description, cause);
    }

    // Routes static calls by the remainder of the selector
    public static Object dispatchStatic(int fn, Object... args) {
        if (fn % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        String description = (String) args[0];
        Exception cause = (Exception) args[1];
        return new DefaultAuthError(description, OptionalWrapper.wrap(cause));
    }
}
