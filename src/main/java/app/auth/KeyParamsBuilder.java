/*
 * Lets callers get a finished KeyGenParameterSpec from its builder through one static call.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

/** Builds KeyGenParameterSpec from KeyGenParameterSpec.Builder. */
public final class KeyParamsBuilder {
    public static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }
}
