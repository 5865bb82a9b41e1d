/*
 * Abstract network error for a server request. create sends its arguments through the keyed
 * dispatch, which builds a ServerFailure5 from the description, the optional exception, the
 * request's server and an HTTP snapshot taken from the same request.
 */
package app.auth;

import java.util.Optional;

import unnamed.RegistrationInput;
import unnamed.ServerErrors;

/**
 * Questo oggetto rappresenta l'errore di rete verso un server
 */

public abstract class NetworkErrorInfo2 implements ServerErrors.NetworkError {
    public static NetworkErrorInfo2 create(String description, RequestInfo requestInfo, RegistrationException exception) {
        // Returns null when the runtime key sends index 167971 to no case, because dispatch then
        // falls through to its final return.
        return (NetworkErrorInfo2)dispatch(167971, description, requestInfo, exception);
    }

    // the operation is picked by the index modulo a runtime key
    public static Object dispatch(int i, Object ... objectArray) {
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3: {
                String string = (String)objectArray[0];
                RequestInfo requestInfo = (RequestInfo)objectArray[1];
                RegistrationException registrationException = (RegistrationException)objectArray[2];
                // requestInfo must be non-null here, since server() is called on it; the exception
                // is wrapped by OptionalFactory3.of and the snapshot is read from the same
                // requestInfo.
                return new ServerFailure5(string, OptionalFactory3.of(registrationException), requestInfo.server(), HttpResponseSnapshot.fromNetworkError(requestInfo));
            }
        }
        return null;
    }

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    @Override
    public abstract Optional httpError();

    @Override
    public abstract RegistrationInput server();
}
