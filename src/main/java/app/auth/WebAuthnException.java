/*
 * RegistrationException subtype that only passes its message and cause on to the superclass
 * constructor.
 */
package app.auth;

public class WebAuthnException extends RegistrationException {
  public WebAuthnException(String s, Exception e) {
    super(s, e);
  }
}
