/*
 * Reports, through KeyGenParameterSpec, whether using the key requires user authentication.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyParams {

    public static boolean isUserAuthRequired(KeyGenParameterSpec spec) {
        return spec.isUserAuthenticationRequired();
    }
}
