/*
 * Fluent builder contract: each setter returns a RequestBuilder38 so calls can chain, and build()
 * produces an ExceptionProvider.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;

import unnamed.RegistrationInput;

public interface RequestBuilder38 {
    ExceptionProvider build();

    RequestBuilder38 setError(IOException iOException);

    RequestBuilder38 setPolicy(RegistrationInput registrationInput);

    RequestBuilder38 setUri(URI uri);
}
