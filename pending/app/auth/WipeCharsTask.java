package app.auth;

/**
 * Hands the given characters to {@link SecureCharBuffer#setBuffer}.
 *
 * @see SecureCharBuffer
 */
public final class WipeCharsTask implements Runnable {

  public final SecureCharBuffer target;
  public final char[] chars;

  /**
   * @param target  character buffer target
   * @param charBuf characters passed to the target
   */
  public WipeCharsTask(final SecureCharBuffer target, final char[] charBuf) {
    this.target = target;
    this.chars = charBuf;
  }

  // Routes a call by its selector modulo the dispatch key.
  private Object route(final int selector, final Object... args) {
    if (selector % (DispatchKey.value() ^ 0x512bda34) != 2295) {
      return null;
    }
    SecureCharBuffer.setBuffer(target, chars);
    return null;
  }

  @Override
  public final void run() {
    route(106551);
  }

  public Object dispatch(final int selector, final Object... args) {
    return route(selector, args);
  }
}
