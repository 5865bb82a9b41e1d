/*
 * Sets the allowed digest algorithms on a KeyGenParameterSpec builder and returns that builder.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenDigests {
  public static KeyGenParameterSpec.Builder setDigests(KeyGenParameterSpec.Builder keyGenParamBuilder, String[] digests) {
    return keyGenParamBuilder.setDigests(digests);
  }
}
