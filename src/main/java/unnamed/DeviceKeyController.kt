package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.dsl.module
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** The key and its signature counter as stored (the counter is the signer's usage count). */
data class KeyInfo(val alias: String, val version: UInt)

/** A bearer token from the device key and the moment it is no longer used. */
@OptIn(ExperimentalTime::class)
data class WrapperState(val keyId: String, val expiresAt: Instant)

/** What [DeviceKeyController.authenticate] hands back: the bearer token and whether the key is linked to the accounts. */
data class AccessTokenResult(val token: String, val linked: Boolean)

sealed class DeviceKeyRegistrationResult {
    object Success : DeviceKeyRegistrationResult()
    data class Failure(val exception: Exception) : DeviceKeyRegistrationResult()
}

/** Device key failures, wrapped so that their cause stays readable. */
sealed class DeviceKeyError(message: String, cause: Throwable?) : Exception(message, cause) {
    sealed class Authentication(message: String, cause: Throwable?) : DeviceKeyError(message, cause) {
        class DeviceKeyAuthException(cause: Exception) : Authentication("Failed to authenticate using the device key: ${cause.message}", cause)
        class RegistrationException(cause: Exception) : Authentication("Failed to register the device key: ${cause.message}", cause)
    }
}

enum class NetworkErrorKind { Other }

/** A request that got no answer: the server could not be reached. */
object NetworkErrors {
    fun create(exception: Exception, kind: NetworkErrorKind): AuthException =
        AuthException.ConnectionException.ServiceUnavailableException().also { it.initCause(exception) }
}

/** How an assertion is made: with which credential, and whether the key counts as unlocked. */
data class SigningOptions(val credentialId: String, val userVerified: Boolean)

/** The device key as the controller uses it: its key store alias and signature counter. */
class DeviceKey(val signer: AndroidKeystoreSigner) {
    val alias: String get() = signer.alias
    val version: UInt get() = signer.usageCount.toUInt()
}

/** What the backend knows of the device key: the account it is kept under, its credential and relying party. */
class DeviceKeyStore(private val dataStore: DataStore<Preferences>, private val repository: DeviceKeyRepository) {
    private val accountKey = stringPreferencesKey("DEVICE_KEY_ACCOUNT_ID")
    private val credentialKey = stringPreferencesKey("DEVICE_KEY_CREDENTIAL_ID")
    private val facetKey = stringPreferencesKey("DEVICE_KEY_RP_ID")

    val accountId: Flow<String> = dataStore.data.map { it[accountKey] ?: throw IllegalStateException("No device key registered") }
    val signingOptions: Flow<SigningOptions?> = dataStore.data.map { prefs -> prefs[credentialKey]?.let { SigningOptions(it, false) } }
    val facetId: Flow<String?> = dataStore.data.map { it[facetKey] }
    val registered: Flow<Boolean> = dataStore.data.map { it[accountKey] != null }

    suspend fun storeRegistration(accountId: String, credentialId: String, rpId: String) {
        dataStore.edit {
            it[accountKey] = accountId
            it[credentialKey] = credentialId
            it[facetKey] = rpId
        }
    }

    suspend fun storeKeyInfo(info: KeyInfo) = repository.updateReference(DeviceKeyReference(info.alias, info.version))
}

/**
 * The device key: a second key of this device, kept in the Android key store and registered with
 * the backend, that gets the app its bearer tokens. [initialize] registers it once; [authenticate]
 * signs the backend's challenge with it.
 */
@OptIn(ExperimentalTime::class, ExperimentalEncodingApi::class)
class DeviceKeyController(
    environment: ClientEnvironment,
    config: AGovConfig,
    private val repository: DeviceKeyRepository,
    dataStore: DataStore<Preferences>,
) {
    internal val backendApi = BackendApi(environment)
    internal val baseUrl: String = config.baseUrl
    internal val deviceKeyStore = DeviceKeyStore(dataStore, repository)
    internal val attestationLock = Mutex()
    internal val registrationLock = Mutex()
    internal val deviceKeyState = MutableStateFlow<WrapperState?>(null)
    internal val registrationState = MutableStateFlow<DeviceKeyRegistrationResult?>(null)
    internal val json = Json { ignoreUnknownKeys = true }
    val linkedState = MutableStateFlow(false)

    private var currentKey: DeviceKey? = null
    internal val deviceKey: DeviceKey
        get() = currentKey ?: throw IllegalStateException("The device key is not initialized")
    private var client: Pair<DeviceKey, FidoClient>? = null

    /** The native FIDO client over the current key, made once per key. */
    internal val fidoClient: FidoClient
        get() {
            val key = deviceKey
            return client?.takeIf { it.first === key }?.second ?: FidoClient(key.signer, AAGUID).also { client = key to it }
        }

    /** Loads the stored key, or registers a new one when there is none (or the stored one is gone). */
    suspend fun initialize() {
        registrationLock.withLock {
            if (currentKey != null) return
            val reference = repository.reference.first()
            val signer = reference?.let { loadSigner(it.alias, it.counter.toInt()) }
            if (signer != null && deviceKeyStore.registered.first()) {
                currentKey = DeviceKey(signer)
                return
            }
            val result = registerDeviceKey()
            registrationState.value = result
            if (result is DeviceKeyRegistrationResult.Failure) throw result.exception
        }
    }

    /** A bearer token for the backend, from the cache while it is valid. */
    suspend fun authenticate(): AccessTokenResult {
        initialize()
        val token = tryAuthenticate(true) ?: throw IllegalStateException("The device key gave no token")
        return AccessTokenResult(token, linkedState.value)
    }

    internal suspend fun tryAuthenticate(allowMissingKey: Boolean): String? =
        TryAuthenticateCoroutine(this, allowMissingKey, false)()

    /** Makes a new key, registers its credential with the backend and stores the reference. */
    internal suspend fun registerDeviceKey(): DeviceKeyRegistrationResult = try {
        val alias = "device_key_" + UUID.randomUUID()
        val challenge = backendApi.registrationChallenge().structure
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAttestationChallenge(challenge.challenge.toByteArray())
                .build()
        )
        val pair = generator.generateKeyPair()
        val signer = AndroidKeystoreSigner(alias, pair.private, pair.public as ECPublicKey, 0)
        val clientData = clientData("webauthn.create", challenge.challenge)
        val credential = FidoClient(signer, AAGUID).let { it.register(it.clientDataHash(clientData, baseUrl), challenge.rpId) }
        val credentialId = encode(credential.credentialId)
        val registration = backendApi.register(
            DeviceKeyRegistrationRequest(challenge.challenge, encode(clientData.toByteArray()), credentialId, encode(credential.attestationObject))
        ).structure
        deviceKeyStore.storeRegistration(registration.accountId, credentialId, challenge.rpId)
        deviceKeyStore.storeKeyInfo(KeyInfo(alias, signer.usageCount.toUInt()))
        currentKey = DeviceKey(signer)
        deviceKeyState.value = null
        Log.d("DEVICE-KEY-CONTROLLER", "Device key registered for account ${registration.accountId}")
        DeviceKeyRegistrationResult.Success
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("DEVICE-KEY-CONTROLLER", "Failed to register the device key: $e")
        DeviceKeyRegistrationResult.Failure(e)
    }

    private fun loadSigner(alias: String, counter: Int): AndroidKeystoreSigner? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val privateKey = keyStore.getKey(alias, null) as? PrivateKey ?: return null
        val publicKey = keyStore.getCertificate(alias)?.publicKey as? ECPublicKey ?: return null
        return AndroidKeystoreSigner(alias, privateKey, publicKey, counter)
    }

    companion object {
        /** The authenticator model of the device key (16 bytes). */
        val AAGUID: ByteArray = "agov-device-key!".toByteArray()

        private val base64 = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)

        internal fun encode(bytes: ByteArray): String = base64.encode(bytes)

        internal fun decode(text: String): ByteArray = base64.decode(text)

        internal fun clientData(type: String, challenge: String, origin: String): String = buildJsonObject {
            put("type", type)
            put("challenge", challenge)
            put("origin", origin)
        }.toString()

        val module = module {
            single { DeviceKeyController(get(), get(), get(), get()) }
        }
    }

    private fun clientData(type: String, challenge: String): String = clientData(type, challenge, baseUrl)
}

/** Signs the backend's challenge with the device key, for the credential the policy allows. */
internal fun FidoClient.sign(challenge: String, policy: AuthPolicy, facetId: String, baseUrl: String, options: SigningOptions): AuthenticationResponse {
    val clientData = DeviceKeyController.clientData("webauthn.get", challenge, baseUrl)
    val allowed = policy.allowCredentials.ifEmpty { listOf(options.credentialId) }.map { DeviceKeyController.decode(it) }
    val assertion = authenticate(allowed, options.userVerified, clientDataHash(clientData, baseUrl), facetId, policy.userVerification)
    return AuthenticationResponse(
        challenge,
        DeviceKeyController.encode(assertion.credentialId),
        DeviceKeyController.encode(clientData.toByteArray()),
        DeviceKeyController.encode(assertion.authenticatorData),
        DeviceKeyController.encode(assertion.signature),
    )
}
