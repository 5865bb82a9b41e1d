/*
 * Reads the Signature held by a FingerprintManager.CryptoObject; a null cryptoObject throws
 * NullPointerException.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

import java.security.Signature;

public final class CryptoSignatures
{
    public static Signature signatureOf(final FingerprintManager.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }
}
