/*
 * Receives authentication lifecycle events: start, success or failure carrying AttestationInfo,
 * cancel, timeout, reset, end, and the Signature once crypto is ready.
 */
package app.auth;

import java.security.Signature;

public interface AuthenticationCallback {
  void onAuthenticationFailed(AttestationInfo info);

  void onAuthenticationSucceeded(AttestationInfo info);

  void onAuthenticationCancel();

  void onAuthenticationTimeout();

  void onCryptoReady(Signature signature);

  void onAuthenticationStart();

  void onAuthenticationReset();

  void onAuthenticationEnd();
}
