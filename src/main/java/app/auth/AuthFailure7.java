/*
 * Abstract failure result for authentication calls, with accessors for the cause, description,
 * HTTP error and server that subclasses supply. create passes its three arguments to
 * dispatchFactory. In the right branch, dispatchFactory builds an HttpFailure whose HTTP snapshot
 * is taken from the request's network error.
 */
package app.auth;

import java.util.Optional;

import unnamed.RegistrationInput;
import unnamed.ServiceResult;

public abstract class AuthFailure7 implements ServiceResult.Failure {

    public static AuthFailure7 create(
        String description,
        RequestInfo server,
        ReasonedException reasonedException
    ) {
        return (AuthFailure7) dispatchFactory(98466, description, server, reasonedException);
    }

    public static Object dispatchFactory(int idx, Object... args) {
        // Only the branch whose remainder is 2 builds a failure. Any other index returns null, and
        // create then hands back null.
        if (idx % (EntropySource.nextInt2() ^ 0x512bda34) != 2) { return null; }
        String description = (String) args[0];
        RequestInfo server = (RequestInfo) args[1];
        ReasonedException reasonedException = (ReasonedException) args[2];
        // The exception goes through OptionalWrap to form the optional cause, and the
        // RequestInfo's server() becomes the failure's server.
        return new HttpFailure(
                description,
                OptionalWrap.wrap(reasonedException),
                server.server(),
                HttpResponseSnapshot.fromNetworkError(server));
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
