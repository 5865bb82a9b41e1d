/*
 * An abstract error record that exposes a description, a server, an HTTP error and an optional
 * cause. Its static factory builds a ServerError from a description and an HttpResponse.
 */
package app.auth;

import java.util.Optional;

import unnamed.HttpError;
import unnamed.RegistrationInput;
import unnamed.ServerErrors;

public abstract class ErrorInfo2 implements ServerErrors.ErrorInfo, unnamed.SyncEvent {
    @Override
    public abstract String description();

    @Override
    public abstract RegistrationInput server();

    @Override
    public abstract HttpError httpError();

    @Override
    public abstract Optional cause();

    public static Object dispatch(int opcode, Object... args) {
        // Only remainder 3 builds a value, taking the description from args[0] and the
        // HttpResponse from args[1]; any other remainder gives null.
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                String description = (String) args[0];
                HttpResponse response = (HttpResponse) args[1];
                return new ServerError(description, EmptyOptionalFactory.empty(), response.server(),
                        HttpResponseSnapshot.create(response));
        }
        return null;
    }

    public static ErrorInfo2 create(String description, HttpResponse response) {
        // Packs both arguments for the dispatcher, which gives the ServerError the response's
        // server and an HttpResponseSnapshot of the response.
        return (ErrorInfo2) dispatch(133219, description, response);
    }
}
