/*
 * Abstract failure outcome carrying an error code, a description, a server and an HTTP error
 * response. Subclasses supply these through the abstract accessors. httpError wraps response() in
 * an Optional through HttpErrorOptional. A static dispatch creates a SessionBuilder4, which
 * factory returns as a BodyContext.
 */
package app.auth;

import java.util.Optional;

import unnamed.ClientResponse;
import unnamed.Config;
import unnamed.HttpError;
import unnamed.RegistrationInput;

public abstract class HttpFailure3 extends Outcome implements ClientResponse.Failure {

    // Selects the member to run from the encoded index
    public static Object dispatch(int selector, Object ... args) {
        {
            // Only remainder 6 of the reduced index creates a builder; any other returns null, and
            // factory casts that null.
            if ((selector % (EntropySource.nextInt2()^0x512bda34)) == 6) {
                return new SessionBuilder4();
            }
            return null;
        }
    }

    @Override
    public abstract Config errorCode();

    @Override
    public abstract String description();

    @Override
    public abstract RegistrationInput server();

    public abstract HttpError response();

    @Override
    public Optional<HttpError> httpError() {
        return HttpErrorOptional.of(response());
    }

    public static BodyContext factory() {
        return (BodyContext) HttpFailure3.dispatch(112950);
    }

    @Override
    public abstract Object invoke(int type, Object... args);
}
