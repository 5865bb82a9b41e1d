package unnamed

import java.math.BigInteger

/** Why the device key's store refused a request. */
enum class SignerErrorKind { NOT_FOUND, FAILED }

/** A failure of the device key's signer, naming the key store it came from. */
class SignerException(
    val kind: SignerErrorKind,
    val provider: String,
    cause: Throwable?,
    message: String,
) : Exception("$provider: $message", cause)

/** Where the device key lives, as the key store reports it. */
enum class KeySecurityLevel { Unknown, Software, TrustedEnvironment, StrongBox, SecureHardware }

object SignerErrors {
    /** A P-256 coordinate as the 32 big-endian bytes FIDO expects (no sign byte, left-padded). */
    fun coordinate(value: BigInteger): ByteArray {
        val bytes = value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        return ByteArray(32 - bytes.size) + bytes
    }

    fun failure(message: String, cause: Exception): SignerException =
        SignerException(SignerErrorKind.FAILED, "AndroidKeyStore", cause, message)
}
