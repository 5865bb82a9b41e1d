/*
 * Reports whether the key spec asks for StrongBox backing, by reading
 * KeyGenParameterSpec.isStrongBoxBacked.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxChecker {
    public static boolean isStrongBoxBacked(KeyGenParameterSpec spec) {
        return spec.isStrongBoxBacked();
    }
}
