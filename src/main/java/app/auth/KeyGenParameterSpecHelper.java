/*
 * Static wrapper that finishes an Android KeyGenParameterSpec.Builder by calling build().
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenParameterSpecHelper {
    public static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }
}
