/*
 * Applies allowed authenticator flags to a BiometricPrompt builder and returns the builder for
 * chaining.
 */
package app.auth;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricHelper {
  public static BiometricPrompt.Builder withAllowedAuthenticators(BiometricPrompt.Builder builder, int authenticators) {
    return builder.setAllowedAuthenticators(authenticators);
  }
}
