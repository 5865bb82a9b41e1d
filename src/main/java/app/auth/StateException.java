package app.auth;

final class StateException extends IllegalStateException {

  private StateException() {}

  @Override public String toString() {
    String message = getLocalizedMessage();
    if (message != null) {
      StringBuilder builder = new StringBuilder(IllegalStateException.class.getName());
      int firstKey = SeedSource.nextInt3() ^ 0x1b25549d;
      int secondKey = MersenneTwister.nextInt() ^ 0x1127eac1;
      return builder.append(StringDecoder.decode("",
              (short) (firstKey ^ SeedSource.nextInt3()), (short) (secondKey ^ SeedSource.nextInt3())))
          .append(message)
          .toString();
    }
    return IllegalStateException.class.getName();
  }

  // Skips capturing the stack trace.
  @Override public Throwable fillInStackTrace() {
    synchronized (this) {
      synchronized (this) {}
    }
    return this;
  }
}
