/*
 * Wraps the registration endpoints of an HTTP API as suspend calls that return ApiResult instead
 * of throwing. Every method follows the same path: send the request through
 * environment.httpClient, record the trID response header and the raw body text, map a non-2xx
 * status to Failure.Api, and otherwise decode the typed body into Success. Any other exception is
 * sorted in the catch block, where the saved body text, the connectivity state from
 * environment.settings and ConnectionError.fromException choose between Server, ConnectionFailure
 * and Unexpected. A Koin module in the companion registers the service as a single instance built
 * by RegistrationServiceFactory.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.concurrent.CancellationException

/**
 * Keeps no state of its own beyond the environment; each call uses environment.httpClient, and
 * environment.settings is read only when a call fails.
 */
class RegistrationService(@JvmField val environment: ClientEnvironment) {

    /**
     * Sends a POST with no body; the authenticator type is placed in the path as the last segment
     * after uaf-challenge.
     */
    suspend fun finalizeUafChallenge(
        registrationId: String,
        authenticatorType: String,
        bearerToken: String,
    ): ApiResult<FinalizeUafChallengeResponse> {
        // Declared outside the try so the catch block can use whatever was captured before the
        // failure; both stay null when the request itself throws before a response arrives.
        var traceId: String? = null
        var err: String? = null
        try {
            // registrationId and authenticatorType are interpolated into the path as given; this
            // code does no encoding of them.
            val resp = environment.httpClient.post("/accessapp/api/v1/registration/$registrationId/uaf-challenge/${authenticatorType}") {
                header(HttpHeaders.Authorization, "Bearer $bearerToken")
            }
            // A missing trID header yields null here.
            traceId = resp.headers["trID"]
            // The body text is saved before the status check so the catch block can try to read it
            // as a server error if typed decoding below fails.
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                // If the error body does not decode as ApiErrorModel, the exception goes to the
                // catch block, where err already holds the text.
                val error = resp.body<ApiErrorModel>()
                // the error body's trace id is used when the response header has none
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            // If the server answers 2xx with a body that cannot be decoded as
            // FinalizeUafChallengeResponse but does decode as a ServerErrorModel with a non-null
            // error, the catch block returns Failure.Server carrying the trID header.
            return ApiResult.Success(resp.body<FinalizeUafChallengeResponse>())
        } catch (e: CancellationException) {
            // Coroutine cancellation uses this exception type, so it is rethrown; without this the
            // generic catch below would turn a cancelled call into a failure result.
            throw e
        } catch (e: Exception) {
            // a body that parses as a server error with a code or message wins over the exception
            val dErr = err?.let {
                // runCatching turns a decode failure, such as a non-JSON body, into null.
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            // Connectivity is read at the time of the failure, not when the request started.
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            // err is null when the exception came before the body was read, so only fromException
            // decides the outcome in that case.
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                // A null from fromException means the exception is not treated as a connection
                // problem; the raw body text, the exception and any trace id are then kept in
                // Unexpected.
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * Redeems an out-of-band registration code; unlike the other calls it sends no Authorization
     * header, and only value.code goes into the request body.
     */
    suspend fun redeemOobRegistration(
        value: OobRegistrationData,
    ): ApiResult<AccountInformation> {
        var traceId: String? = null
        var err: String? = null
        try {
            val resp = environment.httpClient.post("/accessapp/api/v1/oob/registration/redeem") {
                contentType(ContentType.Application.Json)
                setBody(RedeemOobRegistrationRequest(value.code))
            }
            traceId = resp.headers["trID"]
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                val error = resp.body<ApiErrorModel>()
                // With no trID header and an error body whose traceId is blank, the failure
                // carries a null trace id.
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            return ApiResult.Success(resp.body<AccountInformation>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val dErr = err?.let {
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * Fetches the user data of a registration with a GET, using the same error mapping as the
     * other calls.
     */
    suspend fun getRegistrationUser(
        registrationId: String,
        bearerToken: String,
    ): ApiResult<RegistrationUserInfoResponse> {
        var traceId: String? = null
        var err: String? = null
        try {
            val resp = environment.httpClient.get("/accessapp/api/v1/registration/$registrationId/user") {
                header(HttpHeaders.Authorization, "Bearer $bearerToken")
            }
            traceId = resp.headers["trID"]
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                val error = resp.body<ApiErrorModel>()
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            return ApiResult.Success(resp.body<RegistrationUserInfoResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val dErr = err?.let {
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * GET on the same uaf-challenge path that finalizeUafChallenge posts to with an authenticator
     * type appended.
     */
    suspend fun startUafChallenge(
        registrationId: String,
        bearerToken: String,
    ): ApiResult<UafChallengeResponse> {
        var traceId: String? = null
        var err: String? = null
        try {
            val resp = environment.httpClient.get("/accessapp/api/v1/registration/$registrationId/uaf-challenge") {
                header(HttpHeaders.Authorization, "Bearer $bearerToken")
            }
            traceId = resp.headers["trID"]
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                val error = resp.body<ApiErrorModel>()
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            return ApiResult.Success(resp.body<UafChallengeResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val dErr = err?.let {
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * Creates a registration from a phone number and purpose; the response type suggests it yields
     * the registration used by the id-based calls, but this code does not link them.
     */
    suspend fun startInAppRegistration(
        phone: String,
        purpose: RegistrationPurpose,
        bearerToken: String,
    ): ApiResult<StartInAppRegistrationResponse> {
        var traceId: String? = null
        var err: String? = null
        try {
            val resp = environment.httpClient.post("/accessapp/api/v1/registration") {
                header(HttpHeaders.Authorization, "Bearer $bearerToken")
                contentType(ContentType.Application.Json)
                setBody(StartInAppRegistrationRequest(phone, purpose))
            }
            traceId = resp.headers["trID"]
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                val error = resp.body<ApiErrorModel>()
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            return ApiResult.Success(resp.body<StartInAppRegistrationResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val dErr = err?.let {
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * Posts the full user profile of a registration; the success value is Unit, so the caller only
     * learns whether the update succeeded.
     */
    suspend fun updateRegistrationUser(
        registrationId: String,
        phoneNumber: String,
        email: String,
        purpose: RegistrationPurpose,
        firstName: String,
        lastName: String,
        post: String,
        language: String,
        citizenshipDTO: Citizenship?,
        passwordHash: String,
        bearerToken: String,
    ): ApiResult<Unit> {
        var traceId: String? = null
        var err: String? = null
        try {
            val resp = environment.httpClient.post("/accessapp/api/v1/registration/$registrationId/user") {
                header(HttpHeaders.Authorization, "Bearer $bearerToken")
                contentType(ContentType.Application.Json)
                setBody(
                    SetRegistrationUserInfoRequest(
                        phoneNumber,
                        email,
                        purpose,
                        firstName,
                        lastName,
                        post,
                        language,
                        citizenshipDTO?.code,
                        citizenshipDTO?.name,
                        passwordHash,
                    ),
                )
            }
            traceId = resp.headers["trID"]
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                val error = resp.body<ApiErrorModel>()
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            // Decoding to Unit does not use the response content; the body text is still saved in
            // err above.
            return ApiResult.Success(resp.body<Unit>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val dErr = err?.let {
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * Posts the id and token type as a JSON body to a fixed path, so no registration id is part of
     * this request.
     */
    suspend fun verifyDimilarToken(
        id: String,
        tokenType: String,
        bearerToken: String,
    ): ApiResult<DimilarTokenVerifiedResponse> {
        var traceId: String? = null
        var err: String? = null
        try {
            val resp = environment.httpClient.post("/accessapp/api/v1/registration/dimilar-token") {
                header(HttpHeaders.Authorization, "Bearer $bearerToken")
                contentType(ContentType.Application.Json)
                setBody(DimilarTokenRequest(id, tokenType))
            }
            traceId = resp.headers["trID"]
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                val error = resp.body<ApiErrorModel>()
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            return ApiResult.Success(resp.body<DimilarTokenVerifiedResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val dErr = err?.let {
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * Posts the code as JSON to the registration's email-code path; a rejected code comes back as
     * whatever failure the server's status and body map to.
     */
    suspend fun verifyEmailCode(
        registrationId: String,
        emailCode: String,
        bearerToken: String,
    ): ApiResult<EmailCodeVerificationResponse> {
        var traceId: String? = null
        var err: String? = null
        try {
            val resp = environment.httpClient.post("/accessapp/api/v1/registration/$registrationId/email-code") {
                header(HttpHeaders.Authorization, "Bearer $bearerToken")
                contentType(ContentType.Application.Json)
                setBody(EmailCodeRequest(emailCode))
            }
            traceId = resp.headers["trID"]
            err = resp.bodyAsText()
            if (!resp.status.isSuccess()) {
                val error = resp.body<ApiErrorModel>()
                return ApiResult.Failure.Api(error, traceId ?: error.traceId.takeUnless { it.isBlank() })
            }
            return ApiResult.Success(resp.body<EmailCodeVerificationResponse>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val dErr = err?.let {
                runCatching { JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), it) }.getOrNull()
            }?.takeIf { it.error != null || it.description != null }
            val errorFlag: Boolean = environment.settings.connectivity().isConnected.value
            if (dErr == null) {
                val failure = ConnectionError.fromException(e, errorFlag)
                return if (failure != null) ApiResult.ConnectionFailure(failure) else ApiResult.Failure.Unexpected(err, e, traceId)
            }
            return ApiResult.Failure.Server(dErr, traceId)
        }
    }

    /**
     * Exposed as a static field through JvmField so Java callers can load the module without going
     * through the companion.
     */
    companion object {
        @JvmField
        val registrationModule: Module = module {
            // single means Koin creates one RegistrationService per container on first request and
            // reuses it afterwards.
            single(definition = RegistrationServiceFactory())
        }
    }
}
