/*
 * Exception carrying a cause under the fixed info value Config.X, with equality and hashing routed
 * through handle. equals and hashCode pass fixed codes. Remainder 636 compares, 1352 hashes the
 * info and cause together, and any other remainder goes to FidoUafException.invoke.
 */
package app.auth;

import java.util.Objects;

import unnamed.Config;

public class WrappedCauseException extends FidoUafException {
  public WrappedCauseException(Exception cause) {
    super(Config.X, cause);
  }

  // Equality and hashing are selected by the remainder of the call code; other codes go to the superclass.
  private Object handle(int code, Object... args) {
    int branch = code % (DispatchKey.get() ^ 0x512bda34);
    if (branch != 636) {
      if (branch != 1352) {
        // The superclass receives the remainder, not the original code.
        return super.invoke(branch, args);
      }
      return Objects.hash(getInfo(), getCause());
    }
    boolean equal = false;
    Object other = args[0];
    if (other == this) {
      equal = true;
    } else if (other instanceof WrappedCauseException) {
      Throwable otherException = (WrappedCauseException) other;
      // Equality compares only the causes, through Objects.equals, so two instances whose causes
      // are both null are equal.
      equal = Objects.equals(getCause(), otherException.getCause());
    }
    return equal;
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handle(217836, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(230136);
  }

  @Override
  public Object invoke(int code, Object... args) {
    return handle(code, args);
  }
}
