package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import java.util.concurrent.CancellationException

/** The device key's registration challenge: the relying party the credential is made for. */
@Serializable
data class DeviceKeyRegistrationChallenge(val challenge: String, val rpId: String)

@Serializable
data class DeviceKeyRegistrationRequest(
    val challenge: String,
    val clientDataJSON: String,
    val credentialId: String,
    val attestationObject: String,
)

/** The account the backend keeps the device key under. */
@Serializable
data class DeviceKeyRegistrationResponse(val accountId: String)

@Serializable
data class AuthChallengeRequest(val accountId: String)

/** Which credentials may answer, and whether the user must have unlocked the key. */
@Serializable
data class AuthPolicy(val allowCredentials: List<String> = emptyList(), val userVerification: String? = null)

@Serializable
data class AuthChallenge(val challenge: String, val rpId: String, val policy: AuthPolicy = AuthPolicy())

/** The signed assertion (all binary values base64url). */
@Serializable
data class AuthenticationResponse(
    val challenge: String,
    val credentialId: String,
    val clientDataJSON: String,
    val authenticatorData: String,
    val signature: String,
)

/** [keyId] is the bearer token the backend accepts for [expiresIn] seconds. */
@Serializable
data class AuthenticationState(val keyId: String, @SerialName("expiresIn") val expiresIn: Long)

/** No answer from the backend. */
class NetworkException(cause: Throwable) : Exception(cause.toString(), cause)

/** The backend answered with an error. */
sealed class BackendException(message: String) : Exception(message) {
    class ErrorResponse(val error: ApiErrorModel, val status: Int) : BackendException("$status ${error.code}: ${error.message}")
    class Unexpected(val body: String, val status: Int) : BackendException("$status: $body")
}

/** A backend answer: its [structure], or the failure that [structure] throws. */
class BackendResult<T>(private val value: T?, val failure: Exception?) {
    val structure: T
        get() = failure?.let { throw it } ?: value as T

    fun onFailure(block: (Exception) -> Unit): BackendResult<T> {
        failure?.let(block)
        return this
    }
}

/** The backend's device key endpoints: the key's registration and its authentication for a bearer token. */
class BackendApi(val environment: ClientEnvironment) {

    suspend fun registrationChallenge(): BackendResult<DeviceKeyRegistrationChallenge> =
        send("accessapp/api/v1/device-key/registration/challenge", JsonObject(emptyMap())) { it.body() }

    suspend fun register(request: DeviceKeyRegistrationRequest): BackendResult<DeviceKeyRegistrationResponse> =
        send("accessapp/api/v1/device-key/registration", request) { it.body() }

    suspend fun authChallenge(accountId: String): BackendResult<AuthChallenge> =
        send("accessapp/api/v1/device-key/authentication/challenge", AuthChallengeRequest(accountId)) { it.body() }

    suspend fun authResponse(response: AuthenticationResponse): BackendResult<AuthenticationState> =
        send("accessapp/api/v1/device-key/authentication", response) { it.body() }

    private suspend inline fun <reified B : Any, T> send(path: String, body: B, read: (HttpResponse) -> T): BackendResult<T> {
        val response = try {
            environment.httpClient.post(path) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return BackendResult(null, NetworkException(e))
        }
        if (response.status.isSuccess()) return BackendResult(read(response), null)
        val text = response.bodyAsText()
        val error = runCatching { JsonConfig.json.decodeFromString(ApiErrorModel.serializer(), text) }.getOrNull()
        return BackendResult(null, error?.let { BackendException.ErrorResponse(it, response.status.value) } ?: BackendException.Unexpected(text, response.status.value))
    }
}
