/*
 * Sets a key size on a KeyGenParameterSpec builder and returns the builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeySizeBuilder {
    
    public static KeyGenParameterSpec.Builder withKeySize(KeyGenParameterSpec.Builder builder, int size) {
        return builder.setKeySize(size);
    }
}
