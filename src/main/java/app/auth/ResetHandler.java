/*
 * Executable whose getConfig and performExecute route fixed codes through handleResetCall. One
 * case returns AuthState.DEFAULT; another runs Setup.runPending and then RootDetector.runChecks in
 * that order. Which case runs depends on the code reduced modulo a divisor from
 * EntropySource.nextInt2(), and unmatched codes do nothing and give null.
 */
package app.auth;

public class ResetHandler implements Executable {
  @Override
  public AuthState getConfig() {
    return (AuthState) handleResetCall(57841);
  }

  @Override
  public void performExecute() {
    handleResetCall(46332);
  }

  public Object dispatch(int con, Object... param) {
    return handleResetCall(con, param);
  }

  private Object handleResetCall(int con, Object... param) {
    switch (con % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 2817:
        return AuthState.DEFAULT;
      case 2892:
        Setup.runPending();
        RootDetector.runChecks();
        return null;
      default:
        return null;
    }
  }
}
