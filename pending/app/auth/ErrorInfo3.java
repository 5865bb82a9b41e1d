/*
 * Declares an abstract error entry that exposes a description, an optional cause, a server and an
 * HTTP error, and offers a static factory. The factory forwards its arguments to dispatchStatic,
 * where one branch builds an ErrorDetails2 from the description and a KeyedError.
 */
package app.auth;

import java.util.Optional;

import unnamed.HttpErrorInfo;
import unnamed.ErrorModelApi;
import unnamed.RegistrationInput;

public abstract class ErrorInfo3 implements ErrorModelApi.Entry {
  @Override
  public abstract String description();

  @Override
  public abstract Optional cause();

  @Override
  public abstract RegistrationInput server();

  @Override
  public abstract HttpErrorInfo httpError();

  public static ErrorInfo3 create(
      final String description,
      final KeyedError error) {
    return (ErrorInfo3) (dispatchStatic(176659,
      description,error));
  }

  /**
   * The branch is chosen by the remainder of opcode divided by EntropySource.nextInt2() xor a
   * fixed mask. Any remainder without a case yields null, which create then returns as a null
   * ErrorInfo3.
   */
  public static Object dispatchStatic(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
      {
        String description = (String) (args[0]);
        KeyedError error = (KeyedError) (args[1]);
        // The server and the HTTP snapshot are both taken from error.getKey(), so the error and
        // its key must be non-null.
        return new ErrorDetails2(
            description,
            OptionalWrap13.of(error),
            error.getKey().server(),
            HttpResponseSnapshot.create(error.getKey()));
      }
      default:
      {
        return null;
      }
    }
  }
}
