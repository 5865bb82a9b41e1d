/*
 * Static wrapper that calls setUserAuthenticationRequired on the given KeyGenParameterSpec.Builder
 * and returns the result for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecBuilders {

   public static KeyGenParameterSpec.Builder setUserAuthenticationRequired(KeyGenParameterSpec.Builder builder, boolean required) {
      return builder.setUserAuthenticationRequired(required);
   }
}
