package app.auth;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Provides access to platform key specifications.
 */
public final class KeySpecs {

    public static KeyGenParameterSpec castKeySpec(final Object spec) {
        return (KeyGenParameterSpec) spec;
    }
}
