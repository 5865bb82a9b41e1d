package app.auth;

/**
 * Hands the given PIN characters to {@link PasswordPrompt#applyPassword}.
 *
 * @see PasswordPrompt
 */
public final class WipePinTask implements Runnable {

  public final PasswordPrompt target;
  public final char[] chars;

  /**
   * @param target prompt receiving the pin
   * @param pin    pin characters
   */
  public WipePinTask(final PasswordPrompt target, final char[] pin) {
    this.target = target;
    this.chars = pin;
  }

  // Routes a call by its selector modulo the dispatch key.
  private Object route(final int selector, final Object... args) {
    if (selector % (DispatchKey.value() ^ 0x512bda34) != 2295) {
      return null;
    }
    PasswordPrompt.applyPassword(target, chars);
    return null;
  }

  @Override
  public final void run() {
    route(141303);
  }

  public Object dispatch(final int selector, final Object... args) {
    return route(selector, args);
  }
}
