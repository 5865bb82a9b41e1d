/*
 * Static wrapper that sets randomized-encryption-required on an Android
 * KeyGenParameterSpec.Builder and returns the builder that the call returns.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecs2 {
    public static KeyGenParameterSpec.Builder setRandomizedEncryptionRequired(KeyGenParameterSpec.Builder specBuilder, boolean required) {
        KeyGenParameterSpec.Builder builder = specBuilder.setRandomizedEncryptionRequired(required);
        return builder;
    }
}
