/*
 * Runnable that captures an owner, a name, a listener and an action, and on run passes all four to
 * DeregisterRequest.deleteAuthenticatorsFor. invoke routes one key to run and returns null for
 * every key.
 */
package app.auth;

public final class CallbackTask implements Runnable {
  public final DeregisterRequest owner;
  public final String name;
  public final EntrySource listener;
  public final Runnable action;

  public CallbackTask(DeregisterRequest owner, String name, EntrySource listener, Runnable action) {
    this.owner = owner;
    this.name = name;
    this.listener = listener;
    this.action = action;
  }

  @Override
  public final void run() {
    DeregisterRequest.deleteAuthenticatorsFor(owner, name, listener, action);
  }

  private Object dispatch(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 2295:
{
  this.run();
  return null;
}
}
      return null;
  }

  public Object invoke(int k, Object... a) {
      return this.dispatch(k, a);
  }

}
