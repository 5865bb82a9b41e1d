/*
 * Forwards a message and a cause unchanged to the TrustException constructor.
 */
package app.auth;

public class WrappedException3 extends TrustException {
  public WrappedException3(String message, Exception source) {
    super(message, source);
  }

}
