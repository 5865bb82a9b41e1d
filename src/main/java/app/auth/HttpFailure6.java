/*
 * Abstract HTTP request error that exposes a description, an optional cause, an HTTP error and a
 * server. create() routes through createInstance, whose single matching branch builds an
 * HttpServerFailure. It uses the description, an empty cause, the response's server() and an
 * HttpResponseSnapshot of the response. Any other selector remainder gives null.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorApi;
import unnamed.HttpError;
import unnamed.RegistrationInput;

public abstract class HttpFailure6 implements ErrorApi.HttpRequestError {

    public static HttpFailure6 create(String description, HttpResponse httpResponse) {
        return (HttpFailure6) createInstance(185346, description, httpResponse);
    }

    public static Object createInstance(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        String text = (String) args[0];
        HttpResponse httpResponse = (HttpResponse) args[1];
        Optional empty = OptionalEmpty7.empty();
        return new HttpServerFailure(text, empty, httpResponse.server(), HttpResponseSnapshot.create(httpResponse));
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
