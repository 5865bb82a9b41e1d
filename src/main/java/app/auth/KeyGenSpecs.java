/*
 * Sets the key size on an Android KeyGenParameterSpec builder and returns the same builder for
 * chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecs {
    public static KeyGenParameterSpec.Builder withKeySize(KeyGenParameterSpec.Builder builder, int i) {
        return builder.setKeySize(i);
    }
}
