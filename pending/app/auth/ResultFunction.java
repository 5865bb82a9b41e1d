/*
 * Function adapter that maps a BiometricSupport to its AuthenticatorScheme through
 * AuthenticatorRegistry.getScheme.
 */
package app.auth;

import java.util.function.Function;

public final class ResultFunction implements Function<BiometricSupport, AuthenticatorScheme> {
  @Override
  public final AuthenticatorScheme apply(final BiometricSupport param) {
    return AuthenticatorRegistry.getScheme(param);
  }
}
