package app.auth;

import unnamed.HttpError;
import unnamed.RegistrationInput;

/**
 * Abstract body context whose public calls go through an opcode dispatcher. The withBody branch
 * forwards the body to the subclass's withRequest, so both setters end at the same subclass code.
 */
public abstract class BodyContext extends OperationResult<HttpFailure3> {

  public BodyContext withBody(HttpError body) {
    return (BodyContext) dispatch(69509, body);
  }

  public abstract BodyContext withRequest(HttpError body);

  public abstract BodyContext withServer(RegistrationInput server);

  public Object dispatch(int opcode, Object... args) {
    int op = opcode % (0x512bda34 ^ EntropySource.nextInt2());
    switch (op) {
      case 0x5:
        /* withBody */ {
          return withRequest((HttpError) args[0]);
        }
      default:
        // Remainders this class doesn't handle go to the parent's invoke rather than this class's
        // override, which would loop straight back into dispatch.
        return super.invoke(op, args);
    }
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }
}
