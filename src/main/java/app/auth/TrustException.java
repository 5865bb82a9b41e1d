/*
 * Checked exception whose equals and hashCode go through a private dispatch; dispatch reduces a
 * selector modulo an EntropySource value and switches on the result.
 */
package app.auth;

import java.util.Objects;

/**
 * Checked exception whose equality compares message and cause.
 */
public class TrustException extends Exception {

  public TrustException(String message, Exception e) {
    // A null message is rejected with NullPointerException, so getMessage is never null for
    // instances built here.
    super(Objects.requireNonNull(message), e);
  }

  private Object dispatch(int selector, Object[] args) {
    int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (sel) {
      case 636:
        final Object o = args[0];

        if (o == this) {
          return true;
        }

        // Only instances of exactly the same class can be equal, not subclasses, and they also
        // need equal causes and messages.
        if (o == null
            || getClass() != o.getClass()) {
          return false;
        }

        final TrustException bt = (TrustException) o;

        return Objects.equals(getCause(), bt.getCause())
            && Objects.equals(getMessage(), bt.getMessage());
      case 1352:
        return Objects.hash(getMessage(), getCause());
      default:
        return null;
    }
  }

  @Override
  public boolean equals(final Object other) {
    return (Boolean) dispatch(232316, new Object[]{other});
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(163528, new Object[0]);
  }

  /**
   * Exposes dispatch publicly with any selector; an unmatched selector gives null.
   */
  public Object invoke(int selector, Object... args) {
    return dispatch(selector, args);
  }

}
