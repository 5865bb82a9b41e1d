/*
 * An Executable whose getConfig returns the AuthState singleton and whose performExecute runs
 * PluginLoader3.run and then TaskRunner4.runPending. Both go through one selector switch, where
 * unknown remainders return null.
 */
package app.auth;

public class EmptyTask implements Executable {
  private Object dispatchPrivate(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    if (index != 2817) {
      if (index != 2892) {
        return null;
      }
      PluginLoader3.run();
      TaskRunner4.runPending();
      return null;
    } else {
      return AuthState.INSTANCE;
    }
  }

  @Override
  public AuthState getConfig() { return (AuthState) this.dispatchPrivate(162097); }

  public Object dispatch(int selector, Object... args) { return this.dispatchPrivate(selector, args); }

  @Override
  public void performExecute() { this.dispatchPrivate(69500); }
}
