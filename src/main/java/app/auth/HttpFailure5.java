package app.auth;

import java.util.Optional;

import unnamed.ClientResponse;
import unnamed.Config;
import unnamed.ErrorDetails;
import unnamed.HttpError;
import unnamed.RegistrationInput;
import unnamed.SessionProvider;

/**
 * Abstract failure outcome that serves the ClientResponse failure and error views and ErrorDetails
 * from one object, leaving server, session provider, description, error code and raw body to
 * subclasses. httpError wraps the subclass's httpErrorBody through OptionalHelper20.ofNullable.
 * The static instance factory dispatches to a branch that returns a new ResultChain.
 */
public abstract class HttpFailure5 extends Outcome implements ClientResponse.Failure, ClientResponse.ErrorInfo, ErrorDetails {

  @Override
  public abstract RegistrationInput server();

  @Override
  public abstract SessionProvider sessionProvider();

  @Override
  public abstract String description();

  @Override
  public abstract Config errorCode();

  public static BaseStep instance() {
    return (BaseStep) create(0x11ad6);
  }

  public static Object create(int opcode, Object... args) {
    switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 0x6:
        /* instance */ {
          return new ResultChain();
        }
    }
    // Null when the opcode's remainder matches no case.
    return null;
  }

  public abstract HttpError httpErrorBody();

  @Override
  public Optional<HttpError> httpError() {
    return OptionalHelper20.ofNullable(this.httpErrorBody());
  }

  @Override
  public abstract Object invoke(int opcode, Object... args);
}
