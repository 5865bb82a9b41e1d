package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidkeystore.AndroidKeyStoreProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/** The native "fido" library as the device key uses it: the assertion the app sends on verifies with the key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FidoClientTest {
    private val origin = "http://127.0.0.1"
    private lateinit var signer: AndroidKeystoreSigner
    private lateinit var client: FidoClient
    private lateinit var credentialId: String

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        generator.initialize(
            KeyGenParameterSpec.Builder("fido-test", KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAttestationChallenge("c0".toByteArray())
                .build()
        )
        val pair = generator.generateKeyPair()
        signer = AndroidKeystoreSigner("fido-test", pair.private, pair.public as ECPublicKey, 0)
        client = FidoClient(signer, DeviceKeyController.AAGUID)
        val clientData = DeviceKeyController.clientData("webauthn.create", "c0", origin)
        credentialId = DeviceKeyController.encode(client.register(client.clientDataHash(clientData, origin), "example.ch").credentialId)
    }

    @Test
    fun theAssertionIsSignedByTheKeyForTheRelyingPartyAndCountsTheUse() {
        val response = client.sign("c1", AuthPolicy(listOf(credentialId), "required"), "example.ch", origin, SigningOptions(credentialId, true))
        val authData = DeviceKeyController.decode(response.authenticatorData)
        val clientData = DeviceKeyController.decode(response.clientDataJSON)
        assertEquals(credentialId, response.credentialId)
        assertArrayEquals(sha256("example.ch".toByteArray()), authData.copyOf(32))
        assertEquals(0x05, authData[32].toInt() and 0x05)
        assertEquals(1, signer.usageCount)
        val verifier = Signature.getInstance("SHA256withECDSA").apply { initVerify(signer.publicKey) }
        verifier.update(authData + sha256(clientData))
        assertTrue(verifier.verify(DeviceKeyController.decode(response.signature)))
    }

    @Test
    fun anUnverifiedUserAnotherCredentialOrAnotherOriginIsRefused() {
        assertThrows(RustCallException::class.java) {
            client.sign("c1", AuthPolicy(listOf(credentialId), "required"), "example.ch", origin, SigningOptions(credentialId, false))
        }
        assertThrows(RustCallException::class.java) {
            client.sign("c1", AuthPolicy(listOf(DeviceKeyController.encode(ByteArray(32)))), "example.ch", origin, SigningOptions(credentialId, true))
        }
        assertThrows(RustCallException::class.java) {
            client.clientDataHash(DeviceKeyController.clientData("webauthn.get", "c1", "https://other.example"), origin)
        }
        assertEquals(0, signer.usageCount)
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
}
