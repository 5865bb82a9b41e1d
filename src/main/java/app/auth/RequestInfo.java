/*
 * Request description exposing its server and URL, with static helpers for the request's failure
 * and for the default builder and provider instances.
 */
package app.auth;

import java.net.URI;

import unnamed.RegistrationInput;

public interface RequestInfo extends unnamed.SessionProvider {

    public static Exception networkErrorOf(RequestInfo requestInfo) {
        // Only an ExceptionProvider request carries a failure; any other request, and null, give
        // null.
        if (requestInfo instanceof ExceptionProvider) {
            return ((ExceptionProvider) requestInfo).getFailure();
        }
        return null;
    }

    public static RequestBuilder51 defaultFactory() {
        return BodyProvider.create();
    }

    public static RequestBuilder38 defaultProvider() {
        return ResultFactory2.defaultProvider();
    }



    public RegistrationInput server();

    public URI requestUrl();
}
