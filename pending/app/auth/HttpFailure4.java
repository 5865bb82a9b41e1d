/*
 * Abstract server-call failure with a static factory that builds a RequestFailure3 from a
 * description and a TokenedError. The build goes through a selector-guarded dispatch. Subclasses
 * supply the four accessors. create casts whatever dispatch returns, so a selector that misses
 * yields null.
 */
package app.auth;

import java.util.Optional;

import unnamed.HttpError;
import unnamed.RegistrationInput;
import unnamed.ServerCall;

public abstract class HttpFailure4 implements ServerCall.Failure {
    public static HttpFailure4 create(String description, TokenedError response) {
        return (HttpFailure4) dispatch(46338, description, response);
    }

    // builds the failure only when the selector matches the runtime key
    public static Object dispatch(int selector, Object... args) {
        // With a divisor of 2896, create's selector 46338 leaves remainder 2 (16 × 2896 = 46336),
        // which reaches the build.
        if (selector % (DispatchKeySource.nextKey() ^ 0x512bda34) != 2) {
            return null;
        }
        String description = (String) args[0];
        TokenedError response = (TokenedError) args[1];
        // Both the server and the snapshot come from response's token, so response and its token
        // must be non-null.
        return new RequestFailure3(
                description,
                OptionalWrapper31.wrap(response),
                response.getToken().server(),
                HttpResponseSnapshot.create(response.getToken()));
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();

    @Override
    public abstract HttpError httpError();

    @Override
    public abstract RegistrationInput server();
}
