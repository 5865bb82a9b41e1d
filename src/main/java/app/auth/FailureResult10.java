/*
 * Defines an abstract failure-details type that is both a server-result failure and an AsmError.
 * Subclasses supply the error code, optional cause and HTTP error, description and server. The
 * static create method passes its four arguments, in order, to newFailure. There, remainder 3
 * builds a ServiceErrorInfo that carries ErrorCode.EXCEPTION.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorCode;
import unnamed.HttpError;
import unnamed.RegistrationInput;
import unnamed.ServerResult;

public abstract class FailureResult10 implements ServerResult.Failure.Details, AsmError {

    public static FailureResult10 create(String userId, RegistrationInput server, Exception exception, HttpError serviceError) {
        // The cast requires newFailure to return a FailureResult10; a null result passes through
        // as null.
        return (FailureResult10) newFailure(110051, userId, server, exception, serviceError);
    }

    public static Object newFailure(int key, Object... args) {
        // The branch is the key modulo a value from EntropySource. Any remainder other than 3
        // returns null.
        switch (key % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 3:
                String userId = (String) args[0];
                RegistrationInput server = (RegistrationInput) args[1];
                Exception ex = (Exception) args[2];
                HttpError error = (HttpError) args[3];
                return new ServiceErrorInfo(userId, Optionals8.wrap(ex), ErrorCode.EXCEPTION, server,
                        OptionalCompat3.ofNullable(error));
        }
        return null;
    }

    @Override
    public abstract ErrorCode errorCode();

    @Override
    public abstract Optional cause();

    @Override
    public abstract Optional httpError();

    @Override
    public abstract String description();

    @Override
    public abstract RegistrationInput server();

}
