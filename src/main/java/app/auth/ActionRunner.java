/*
 * Runnable that, when run, passes a fixed code to dispatch; that method calls
 * KeyAttestationValidator.notifyChainFailure with the stored validator and exception only if the
 * code reduces to 2295 modulo a value from ExecutionTraceMachine.key().
 */
package app.auth;

public final class ActionRunner implements java.lang.Runnable {

  public final AuthException re;

  public final KeyAttestationValidator validator;

  public ActionRunner(KeyAttestationValidator validator, AuthException re) {
    this.validator = validator;
    this.re = re;
  }

  private Object dispatch(int code, Object... args) {
    if (code % (ExecutionTraceMachine.key() ^ 0x512bda34) != 2295) {
      return null;
    }
    KeyAttestationValidator.notifyChainFailure(validator, re);
    return null;
  }

  @Override
  public final void run() {
    dispatch(268727);
  }

  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }
}
