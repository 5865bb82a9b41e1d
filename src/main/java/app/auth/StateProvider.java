package app.auth;

public class StateProvider implements Executable {

  private Object handle(int n, Object... args) {
    switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
      case 2892 -> {
        TaskRunner4.runPending();
        HashFlagResolver.initializeLauncher();
      }
      case 2817 -> {
        return AuthState.DEFAULT;
      }

    }
    return null;
  }

  @Override
  public AuthState getConfig() {
        return ((AuthState) handle(31777));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

  @Override
  public void performExecute() {
        handle(8684);
    }
}
