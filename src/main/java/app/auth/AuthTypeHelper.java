/*
 * Exposes KeyGenParameterSpec.getUserAuthenticationType as a static call and returns the spec's
 * value unchanged.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class AuthTypeHelper {

    public static int getUserAuthenticationType(KeyGenParameterSpec spec) {
        return spec.getUserAuthenticationType();
    }
}
