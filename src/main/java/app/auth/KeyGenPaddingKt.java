/*
 * Static helper that sets encryption paddings on an Android KeyGenParameterSpec.Builder and
 * returns that builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenPaddingKt {
  public static KeyGenParameterSpec.Builder withPaddings(KeyGenParameterSpec.Builder builderNotNull,
                                                         String[] stringArray) {
    return builderNotNull.setEncryptionPaddings(stringArray);
  }
}
