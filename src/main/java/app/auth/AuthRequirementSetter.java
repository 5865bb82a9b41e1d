/*
 * Sets whether keys from this KeyGenParameterSpec builder need user authentication, and returns
 * the same builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class AuthRequirementSetter {
    public static KeyGenParameterSpec.Builder setUserAuthRequired(final KeyGenParameterSpec.Builder builder, final boolean enabled) {
        return builder.setUserAuthenticationRequired(enabled);
    }
}
