/*
 * A checked exception that carries a message and an underlying cause.
 */
package app.auth;

public class AuthException2 extends Exception {

  public AuthException2(String message, Throwable cause) {
    super(message, cause);
  }
}
