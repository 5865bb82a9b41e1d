/*
 * An abstract failure that exposes a description, a server, an optional cause and an HTTP error;
 * create builds the concrete AuthError4 from a message and an HttpResponse.
 */
package app.auth;

import java.util.Optional;

import unnamed.ErrorApi;
import unnamed.RegistrationInput;
import unnamed.HttpError;

public abstract class AuthError6 implements ErrorApi.Failure {

  /**
   * Creates a new error instance from the given inputs.
   */
  public static AuthError6 create(String message, HttpResponse response) {
    return (AuthError6) dispatchStatic(153491, message, response);
  }

  @Override
  public abstract String description();

  @Override
  public abstract RegistrationInput server();

  @Override
  public abstract Optional cause();

  @Override
  public abstract HttpError httpError();

  /**
   * On the matching remainder, the message is kept, the cause starts empty, the server is taken
   * from response.server() and the response is captured by HttpResponseSnapshot.create. Other
   * remainders return null, which create passes on as null.
   */
  public static Object dispatchStatic(int action, Object... params) {
    switch (action % (KeySource.value() ^ 0x512bda34)) {
      case 3:
        String message = (String) params[0];
        HttpResponse response = (HttpResponse) params[1];
        return new AuthError4(
            message,
            OptionalFactory7.empty(),
            response.server(),
            HttpResponseSnapshot.create(response));
    }
    return null;
  }
}
