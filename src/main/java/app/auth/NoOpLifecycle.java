/*
 * An Executable whose config is AuthState.DEFAULT and whose execute step runs pending setup work
 * and then an APK integrity check. Each is a remainder-selected branch of handle.
 */
package app.auth;

public class NoOpLifecycle implements Executable {

  @Override
  public AuthState getConfig() {
    return (AuthState) handle(225809);
  }

  @Override
  public void performExecute() {
    handle(205612);
  }

  private Object handle(int action, Object... params) {
    switch (action % (KeySource.value() ^ 0x512bda34)) {
      case 2817:
        return AuthState.DEFAULT;
      case 2892:
        Setup.runPending();
        ApkIntegrityChecker.checkIntegrity();
        return null;
    }
    return null;
  }

  public Object dispatch(int action, Object... params) {
    return handle(action, params);
  }
}
