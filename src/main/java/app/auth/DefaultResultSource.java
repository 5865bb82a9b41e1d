package app.auth;

public class DefaultResultSource implements Executable {
  // Returns the shared state for one key; for the other, runs pending tasks and the integrity check.
  private Object resolve(int key, Object... args) {
    int branch = key % (KeySalt.value() ^ 0x512bda34);
    if (branch != 2817) {
      if (branch != 2892) {
        return null;
      }
      TaskRunner4.runPending();
      ZipIntegrityChecker.verify();
      return null;
    }
    return AuthState.state;
  }

  @Override
  public AuthState getConfig() {
    return (AuthState) resolve(144721, new Object[0]);
  }

  public Object dispatch(int key, Object... args) {
    return resolve(key, args);
  }

  @Override
  public void performExecute() {
    resolve(246156, new Object[0]);
  }
}
