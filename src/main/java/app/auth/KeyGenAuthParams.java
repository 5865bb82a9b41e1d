/*
 * Sets the key's user-authentication validity in seconds and its allowed authentication types on
 * an Android KeyGenParameterSpec builder, then returns the builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenAuthParams {
  public static KeyGenParameterSpec.Builder setUserAuthParams(KeyGenParameterSpec.Builder keyGenParamBuilder, int userAuthenticationValidityDurationSeconds, int authenticationType) {
    return keyGenParamBuilder.setUserAuthenticationParameters(userAuthenticationValidityDurationSeconds, authenticationType);
  }
}
