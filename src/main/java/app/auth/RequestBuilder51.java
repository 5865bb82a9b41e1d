/*
 * Fluent builder interface whose setters return the builder for chaining. build produces an
 * HttpResponse from the tag, mode, limit, host, filter, path and URI set on it.
 */
package app.auth;

import java.net.URI;

import unnamed.RegistrationInput;
import unnamed.HeaderMap;

public interface RequestBuilder51 {
    RequestBuilder51 withTag(String str);

    RequestBuilder51 withMode(RegistrationInput registrationParameters);

    RequestBuilder51 withLimit(int i);

    HttpResponse build();

    RequestBuilder51 withHost(String str);

    RequestBuilder51 withFilter(HeaderMap filter);

    RequestBuilder51 withPath(String str);

    RequestBuilder51 withUri(URI uri);
}
