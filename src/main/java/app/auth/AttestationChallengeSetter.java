package app.auth;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Setter using the KeyGenParameterSpec.Builder.setAttestationChallenge API.
 */
public final class AttestationChallengeSetter {

    /**
     * Updates a spec builder with an attestation challenge.
     *
     * @param builder the initial builder
     * @param data    the attestation data
     * @return a builder for method chaining
     */
    public static KeyGenParameterSpec.Builder withAttestationChallenge(final KeyGenParameterSpec.Builder builder, final byte[] data) {
        return builder.setAttestationChallenge(data);
    }
}
