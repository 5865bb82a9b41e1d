/*
 * Static helper reporting whether a KeyGenParameterSpec requests a StrongBox-backed key.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeySpecInspector {
    public static boolean isStrongBoxBacked(KeyGenParameterSpec spec) {
        return spec.isStrongBoxBacked();
    }
}
