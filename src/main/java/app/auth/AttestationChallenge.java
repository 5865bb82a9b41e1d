/*
 * Returns the attestation challenge bytes stored on an Android KeyGenParameterSpec.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class AttestationChallenge {
    public static byte[] getChallenge(KeyGenParameterSpec keyGenParameterSpec) {
        return keyGenParameterSpec.getAttestationChallenge();
    }
}
