/*
 * Implements Executable through selector dispatch: one case returns AuthState.DEFAULT, another
 * runs TaskRunner4.runPending and then ApkIntegrityChecker4.verifyIntegrity, and any other
 * remainder returns null.
 */
package app.auth;

public class EmptyCallbacks implements Executable {

  @Override
  public void performExecute() {
    dispatch(147692);
  }

  @Override
  public AuthState getConfig() {
    return (AuthState) dispatch(275041);
  }

  public Object invoke(int dispatch, Object... dispatch_args) {
    return dispatch(dispatch, dispatch_args);
  }
  
  private Object dispatch(int dispatch, Object... dispatch_args) {

      // The remainder against a runtime-derived divisor chooses the case.
      switch (dispatch % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 2817:
          return AuthState.DEFAULT;
        case 2892:
          TaskRunner4.runPending();
          ApkIntegrityChecker4.verifyIntegrity();
          break;
      }

      return null;
  }
}
