/*
 * Abstract failure record for a registration request that exposes a description, the server input,
 * an optional cause and an optional HTTP error.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.Lifecycle;
import unnamed.RegistrationInput;
import unnamed.HttpError;

public abstract class RequestFailure implements Lifecycle.Listener, AsmError {
    public static RequestFailure create(String description, RegistrationInput registrationInput, Exception exc, HttpError apiError) {
        return (RequestFailure) dispatch(257747, description, registrationInput, exc, apiError);
    }

    public static Object dispatch(int i, Object... objArr) {
        if (i % (DispatchSeed.value() ^ 0x512bda34) != 3) {
            return null;
        }
        // The argument order differs from the constructor's: objArr[0] is the description, [2] the
        // exception wrapped as an Optional, [1] the RegistrationInput and [3] the HttpError
        // wrapped as an Optional, so create's parameter order must match these indexes.
        return new DefaultRequestFailure((String) objArr[0], OptionalHelper8.ofNullable((Exception) objArr[2]), (RegistrationInput) objArr[1], NullableOptional.nullableOptional((HttpError) objArr[3]));
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();

    @Override
    public abstract Optional httpError();

    @Override
    public abstract RegistrationInput server();
}
