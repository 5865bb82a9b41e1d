/*
 * An IndexOutOfBoundsException subclass that records no stack trace and formats its text as if it
 * were the parent class.
 */
package app.auth;

final class PositionException extends IndexOutOfBoundsException {
  private PositionException() {}

  @Override
  public Throwable fillInStackTrace() {
    // Returns itself without calling the superclass, so no stack trace is captured when an
    // instance is created.
    synchronized(this) {
      synchronized(this) {
      }

      return this;
    }
  }

  // Describes itself under the name of IndexOutOfBoundsException.
  @Override
  public String toString() {
    String localizedMessage = this.getLocalizedMessage();
    // With no message, the text is just the parent class name. Otherwise it is the name, a
    // separator built by SystemUtil2, and the message.
    if (localizedMessage != null) {
      StringBuilder builder = new StringBuilder(IndexOutOfBoundsException.class.getName());
      int mask = RandomGenerator.seedInt() ^ 0x121EBE3E;
      return builder.append(SystemUtil2.decodeString(" )", (short) (EntropySource.nextInt2() ^ 0xFFFF8E42),
          (short) (mask ^ EntropySource.nextInt2()))).append(localizedMessage).toString();
    } else {
      return IndexOutOfBoundsException.class.getName();
    }
  }
}
