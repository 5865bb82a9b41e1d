/*
 * A static helper that sets an AlgorithmParameterSpec on a KeyGenParameterSpec.Builder and returns
 * the result of that call for chaining.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

import java.security.spec.AlgorithmParameterSpec;

public final class KeyGenBuilder {
    public static KeyGenParameterSpec.Builder setAlgorithmParameterSpec(KeyGenParameterSpec.Builder builder, AlgorithmParameterSpec spec) {
        return builder.setAlgorithmParameterSpec(spec);
    }
}
