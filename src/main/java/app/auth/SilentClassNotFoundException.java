/*
 * A ClassNotFoundException that skips stack capture and prints itself under the parent exception's
 * class name. Its only constructor is private, so it can be created only inside this class.
 */
package app.auth;

final class SilentClassNotFoundException extends ClassNotFoundException {
  private SilentClassNotFoundException() {
    super();
  }

  /**
   * Returns this without recording a stack trace, which makes construction cheap. Because of that,
   * stack traces from this exception are empty.
   */
  @Override
  public Throwable fillInStackTrace() {
    synchronized (this) {
      return this;
    }
  }

  /**
   * Prints ClassNotFoundException's name, not this subclass's name. When a message exists, it is
   * followed by a separator and the message.
   */
  @Override
  public String toString() {
    String message = getLocalizedMessage();
    if (message != null) {
      int mask = SeedSource.nextInt3() ^ 0x1b251af5;
      int mask1 = SeedGenerator.getIntValue() ^ 0x5664fc1;
      return new StringBuilder(ClassNotFoundException.class.getName())
          .append(TextDecoder.decodeString("", (short) (mask ^ SeedSource.nextInt3()), (short) (mask1 ^ SeedSource.nextInt3())))
          .append(message).toString();
    }
    return ClassNotFoundException.class.getName();
  }

}
