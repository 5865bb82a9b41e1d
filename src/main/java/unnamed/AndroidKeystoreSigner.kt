/*
 * Signs messages with an EC private key and exposes its public key coordinates through ECSigner.
 * sign computes SHA256withECDSA, and attest returns the encoded certificate chain stored under
 * alias in AndroidKeyStore. getKeySecurityLevel asks KeyInfo where the key is held. In sign and
 * attest, failures other than SignerException are wrapped by SignerErrors.failure, while a
 * SignerException passes through unchanged.
 */
package unnamed

import android.os.Build
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.Certificate
import java.security.interfaces.ECPublicKey
import java.security.spec.InvalidKeySpecException
import java.util.ArrayList

class AndroidKeystoreSigner(
    val alias: String,
    val privateKey: PrivateKey,
    val publicKey: ECPublicKey,
    var usageCount: Int,
) : ECSigner {
    /**
     * -7 is the COSE identifier for ES256, which is ECDSA with SHA-256, the same scheme sign uses.
     */
    override fun coseAlgorithm(): Int {
        return -7
    }

    override fun usageCount(): Int {
        return usageCount
    }

    override fun publicKeyX(): ByteArray {
        val affinex: BigInteger = publicKey.w.affineX
        // The affine X coordinate of the public point is converted to bytes by
        // SignerErrors.coordinate, and publicKeyY does the same for Y.
        return SignerErrors.coordinate(affinex)
    }

    override fun publicKeyY(): ByteArray {
        val affiney: BigInteger = publicKey.w.affineY
        return SignerErrors.coordinate(affiney)
    }

    override fun sign(increaseUsageCount: Boolean, message: ByteArray): ByteArray {
        return try {
            var bArr = Signature.getInstance("SHA256withECDSA").apply {
                initSign(privateKey)
                update(message)
            }.sign()
            // The count only advances after sign() returns, so a failed signature leaves
            // usageCount unchanged.
            if (increaseUsageCount) usageCount++
            bArr
        } catch (e: SignerException) {
            // It is rethrown as is so the generic handler below does not wrap it a second time.
            throw e
        } catch (e2: Exception) {
            throw SignerErrors.failure("Failed to sign message", e2)
        }
    }

    override fun attest(challenge: ByteArray, unlockedDeviceRequired: ByteArray): Packet {
        val str = "Failed to read the attestation of key $alias"
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The keystore must be loaded before its entries can be read. AndroidKeyStore takes no
            // input stream, hence null.
            keyStore.load(null)
            // getCertificateChain returns null when the alias is missing or holds no key entry,
            // which leads to the NOT_FOUND error.
            val certificateChain: Array<Certificate>? = keyStore.getCertificateChain(alias)
            if (certificateChain != null) {
                val arrayList = ArrayList<ByteArray>(certificateChain.size)
                for (certificate in certificateChain) {
                    arrayList.add(certificate.encoded)
                }
                return Packet.Chunks(arrayList)
            }
            // This exception is thrown inside the try, so the first catch rethrows it unchanged.
            throw SignerException(
                SignerErrorKind.NOT_FOUND,
                "AndroidKeyStore",
                null,
                "No certificate chain found for alias: $alias",
            )
        } catch (e: SignerException) {
            throw e
        } catch (e2: Exception) {
            throw SignerErrors.failure(str, e2)
        }
    }

    fun getKeySecurityLevel(): KeySecurityLevel {
        val unknown: KeySecurityLevel = KeySecurityLevel.Unknown
        val key: Key = privateKey
        return try {
            // KeyInfo comes from a KeyFactory for the key's own algorithm on the AndroidKeyStore
            // provider.
            val keyInfo = KeyFactory.getInstance(
                key.algorithm,
                "AndroidKeyStore",
            ).getKeySpec(key, KeyInfo::class.java)
            // KeyInfo.securityLevel exists only from API 31 (S). Older versions fall back to the
            // isInsideSecureHardware flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                when (keyInfo.securityLevel) {
                    // A level reported as secure but of unknown kind maps to SecureHardware.
                    // Levels not listed map to Unknown.
                    KeyProperties.SECURITY_LEVEL_UNKNOWN_SECURE -> KeySecurityLevel.SecureHardware
                    KeyProperties.SECURITY_LEVEL_SOFTWARE -> KeySecurityLevel.Software
                    KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT -> KeySecurityLevel.TrustedEnvironment
                    KeyProperties.SECURITY_LEVEL_STRONGBOX -> KeySecurityLevel.StrongBox
                    else -> unknown
                }
            } else if (keyInfo.isInsideSecureHardware) {
                KeySecurityLevel.SecureHardware
            } else {
                KeySecurityLevel.Software
            }
        } catch (unused: InvalidKeySpecException) {
            // Only InvalidKeySpecException maps to Unknown. Other exceptions thrown while getting
            // the KeyFactory reach the caller.
            unknown
        }
    }
}
