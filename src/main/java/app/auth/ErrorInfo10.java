/*
 * Base type for a failure outcome that carries a text description and an optional cause. New
 * instances come from a keyed static factory that builds the DescribedFailure6 implementation.
 */
package app.auth;

import java.util.Optional;

import app.auth.Outcome;

public abstract class ErrorInfo10 implements Outcome.Failure, unnamed.SyncEvent {
  public static ErrorInfo10 create(String str, Exception exception) {
    return (ErrorInfo10) createImpl(196931, new Object[] {str, exception});
  }

  /**
   * Only a remainder of 3 builds a failure. Any other key returns null, so create() would then
   * hand back null.
   */
  public static Object createImpl(int key, Object... args) {
    int branch = key % (KeySalt.value() ^ 0x512bda34);
    if (branch != 3) {
      return null;
    }
    String description = (String) args[0];
    Exception exception = (Exception) args[1];
    // The exception is handed to OptionalFactoryKt.wrap, and the result becomes the failure's
    // cause.
    return new DescribedFailure6(description, OptionalFactoryKt.wrap(exception));
  }

  @Override
  public abstract Optional cause();

  @Override
  public abstract String description();
}
