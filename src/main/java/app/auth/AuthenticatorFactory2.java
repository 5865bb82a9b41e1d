/*
 * An abstract provider exposing an AuthenticatorPolicy, created through a static factory that
 * routes through an opcode dispatcher.
 */
package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.AuthenticatorProvider;

public abstract class AuthenticatorFactory2 implements AuthenticatorProvider {
  /**
   * One case wraps the given policy in a new AuthenticatorWrapper. Any other remainder returns
   * null, which create passes back as a null factory.
   */
  public static Object dispatch(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 2:
      {
        AuthenticatorPolicy authenticator = (AuthenticatorPolicy) (args[0]);
        return new AuthenticatorWrapper(authenticator);
      }
      default:
      {
        return null;
      }
    }
  }

  @Override
  public abstract AuthenticatorPolicy authenticator();

  public static AuthenticatorFactory2 create(
      final AuthenticatorPolicy authenticator) {
    return (AuthenticatorFactory2) (dispatch(83986,authenticator));
  }
}
