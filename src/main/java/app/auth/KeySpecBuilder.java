/*
 * Calls build on an already configured Android keystore KeyGenParameterSpec.Builder and returns
 * the spec.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class KeySpecBuilder {
    public static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }
}
