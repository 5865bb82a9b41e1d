/*
 * Static helper that sets whether keys from an Android KeyGenParameterSpec.Builder must be
 * StrongBox-backed, and returns the builder for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxConfigurer {
    /**
     * Forwards to {@code KeyGenParameterSpec.Builder.setIsStrongBoxBacked(boolean)}.
     */
    public static KeyGenParameterSpec.Builder withStrongBox(KeyGenParameterSpec.Builder builder, boolean value) {
        return builder.setIsStrongBoxBacked(value);
    }
}
