/*
 * Builds a KeyGenParameterSpec by calling build on the given Android keystore builder.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecBuilder2 {

    public static KeyGenParameterSpec build(KeyGenParameterSpec.Builder keyGenBuilder) {
        return keyGenBuilder.build();
    }
}
