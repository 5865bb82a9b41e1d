/*
 * Implements Executable by routing getConfig and performExecute through handle, which picks a case
 * from the id's remainder against a divisor computed at run time. One case returns
 * AuthState.DEFAULT. Another runs ReflectiveInitializer2.initialize and then
 * PendingTasks.runPending. Any other remainder returns null.
 */
package app.auth;

public class SessionState implements Executable {
  private Object handle(int i, Object... ctx) {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      default:
        return null;
      case 2817:
        return AuthState.DEFAULT;
      case 2892:
        ReflectiveInitializer2.initialize();
        PendingTasks.runPending();
        return null;
    }
  }

  @Override
  public AuthState getConfig() {
    return (AuthState) handle(89697);
  }

  public Object dispatch(int i, Object... args) {
    return this.handle(i, args);
  }

  @Override
  public void performExecute() {
    handle(86876);
  }
}
