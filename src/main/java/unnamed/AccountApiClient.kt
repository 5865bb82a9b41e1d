/*
 * Wraps account endpoints of an HTTP API in suspend functions that return ApiResult values instead
 * of throwing for HTTP or parsing problems. Each request method has the same shape: it sends
 * through api.httpClient, keeps the trID header and raw body text, and decodes either the expected
 * model or ApiErrorModel depending on status. On an exception it classifies the failure from the
 * saved text and connectivity state. fetchSimilarAccounts chains calls: it updates the account
 * with postAccountInformation, stores the result in sessionStore, posts the similar-accounts
 * request, then signals subscribers through events. A Koin module in the companion provides the
 * client.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.module.Module
import org.koin.dsl.module

class AccountApiClient(
    val api: ClientEnvironment,
    val sessionStore: SessionStore
) {

    /**
     * extraBufferCapacity of 1 lets tryEmit succeed without suspending while one signal still
     * waits for a slow collector. With no subscribers the signal is dropped, and when the buffer
     * is already full tryEmit returns false.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Read-only view of events, so collectors cannot emit.
     */
    val state: SharedFlow<Unit> = events.asSharedFlow()

    /**
     * Posts the token response and jws as AppToWebRequest, with rdrCode sent as the Cookie header
     * and no Authorization header.
     */
    suspend fun fetchAgovMe(
        accountId: String,
        rdrCode: String,
        tokenRequest: AccessTokenResponse,
        jws: String
    ): ApiResult<AppToWebResponse> {

        val path = "/accessapp/api/v1/account/${accountId}/agov-me"
        // Declared outside try so the catch block can use whatever was read before the failure;
        // both stay null if the request itself throws.
        var trId: String? = null
        var bodyText: String? = null

        return try {
            val response = api.httpClient.post(path) {
                header("Cookie", rdrCode)
                contentType(ContentType.Application.Json)
                setBody(AppToWebRequest(tokenRequest, jws))
            }

            trId = response.headers["trID"]
            // Raw text is saved before typed decoding, so a body that fails to decode as the
            // expected model can still be tried as ServerErrorModel in the catch.
            bodyText = response.bodyAsText()

            if (!response.status.isSuccess()) {
                val err = response.body<ApiErrorModel>()
                // The header trace id wins; otherwise the error model's traceId is used unless
                // blank. For example, with no trID header, traceId "" gives null and traceId "x1"
                // gives "x1".
                ApiResult.Failure.Api(err, trId ?: err.traceId.takeUnless { it.isBlank() })
            } else {
                val body = response.body<AppToWebResponse>()
                ApiResult.Success(body)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An error body is only used when it carries at least one of its fields
            var errorBody: ServerErrorModel? = null
            val text = bodyText
            if (text != null) {
                val parsed = runCatching {
                    JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), text)
                }.getOrNull()
                if (parsed != null && (parsed.error != null || parsed.description != null)) {
                    errorBody = parsed
                }
            }
            // The current isConnected flag from connectivity settings is what gets handed to
            // ConnectionError.fromException as its second argument.
            val developerMode = api.settings.connectivity().isConnected.value
            if (errorBody == null) {
                val appError = ConnectionError.fromException(e, developerMode)
                // A null from fromException means the exception is not a recognized connection
                // problem, so the raw body text, exception and trace id go into Unexpected.
                if (appError != null) ApiResult.ConnectionFailure(appError) else ApiResult.Failure.Unexpected(bodyText, e, trId)
            } else {
                ApiResult.Failure.Server(errorBody, trId)
            }
        }
    }

    /**
     * Reads account information with a Bearer token; failure handling matches fetchAgovMe step for
     * step.
     */
    suspend fun fetchAccountInformation(
        accountId: String,
        authHeader: String
    ): ApiResult<AccountInformation> {

        val path = "/accessapp/api/v1/account/${accountId}"
        var trId: String? = null
        var bodyText: String? = null

        return try {
            val response = api.httpClient.get(path) {
                header("Authorization", "Bearer $authHeader")
            }

            trId = response.headers["trID"]
            bodyText = response.bodyAsText()

            if (!response.status.isSuccess()) {
                val err = response.body<ApiErrorModel>()
                ApiResult.Failure.Api(err, trId ?: err.traceId.takeUnless { it.isBlank() })
            } else {
                val body = response.body<AccountInformation>()
                ApiResult.Success(body)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            var errorBody: ServerErrorModel? = null
            val text = bodyText
            if (text != null) {
                val parsed = runCatching {
                    JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), text)
                }.getOrNull()
                if (parsed != null && (parsed.error != null || parsed.description != null)) {
                    errorBody = parsed
                }
            }
            val developerMode = api.settings.connectivity().isConnected.value
            if (errorBody == null) {
                val appError = ConnectionError.fromException(e, developerMode)
                if (appError != null) ApiResult.ConnectionFailure(appError) else ApiResult.Failure.Unexpected(bodyText, e, trId)
            } else {
                ApiResult.Failure.Server(errorBody, trId)
            }
        }
    }

    /**
     * Returns nothing; outcomes surface through the result handlers, getOrThrow and the events
     * flow rather than a return value.
     */
    suspend fun fetchSimilarAccounts(
        accountId: String,
        dimilarRequestBody: SimilarAccountsRequest?,
        pinCode: String,
        rdrCode: String,
        accessToken: String,
    ) {
        // Updates the account by PUT before any similar-accounts call, using accessToken as
        // bearer, no phone number and the given pinCode.
        val accountResult = postAccountInformation(accountId, accessToken, null, pinCode)
        accountResult.handle(AccountResultHandler())
        val accountInformation: AccountInformation = accountResult.getOrThrow()
        // Stored only when getOrThrow returns normally, so the account record is cached before the
        // similar-accounts request is sent.
        sessionStore.accountInfoDao.storeAccountInfo(accountId, accountInformation)

        val path = "/accessapp/api/v1/account/${accountId}/dimilar"
        var trId: String? = null
        var bodyText: String? = null

        val result: ApiResult<Unit> = try {
            val response = api.httpClient.post(path) {
                header("Authorization", "Bearer $accessToken")
                header("Cookie", rdrCode)
                contentType(ContentType.Application.Json)
                // dimilarRequestBody may be null and is passed to setBody unchanged.
                setBody(dimilarRequestBody)
            }

            trId = response.headers["trID"]
            bodyText = response.bodyAsText()

            if (!response.status.isSuccess()) {
                val err = response.body<ApiErrorModel>()
                ApiResult.Failure.Api(err, trId ?: err.traceId.takeUnless { it.isBlank() })
            } else {
                // The success body is decoded as Unit, so only the status matters to callers.
                val body = response.body<Unit>()
                ApiResult.Success(body)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            var errorBody: ServerErrorModel? = null
            val text = bodyText
            if (text != null) {
                val parsed = runCatching {
                    JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), text)
                }.getOrNull()
                if (parsed != null && (parsed.error != null || parsed.description != null)) {
                    errorBody = parsed
                }
            }
            val developerMode = api.settings.connectivity().isConnected.value
            if (errorBody == null) {
                val appError = ConnectionError.fromException(e, developerMode)
                if (appError != null) ApiResult.ConnectionFailure(appError) else ApiResult.Failure.Unexpected(bodyText, e, trId)
            } else {
                ApiResult.Failure.Server(errorBody, trId)
            }
        }

        // The handler runs before getOrThrow, so it sees failures too; events.tryEmit is reached
        // only when getOrThrow returns normally.
        result.handle(SimilarAccountsResultHandler())
        result.getOrThrow()
        events.tryEmit(Unit)
    }

    /**
     * Sends a PUT to the account path with an AccountPatchRequest and decodes the updated
     * AccountInformation.
     */
    suspend fun postAccountInformation(
        accountId: String,
        authHeader: String?,
        mobilePhoneNumber: String?,
        pinCode: String?,
    ): ApiResult<AccountInformation> {

        val path = "/accessapp/api/v1/account/${accountId}"
        var trId: String? = null
        var bodyText: String? = null

        return try {
            val response = api.httpClient.put(path) {
                // Without authHeader the PUT goes out with no Authorization header, content type
                // or body, so mobilePhoneNumber and pinCode are not sent.
                if (authHeader != null) {
                    header("Authorization", "Bearer $authHeader")
                    contentType(ContentType.Application.Json)
                    setBody(AccountPatchRequest(mobilePhoneNumber, pinCode))
                }
            }

            trId = response.headers["trID"]
            bodyText = response.bodyAsText()

            if (!response.status.isSuccess()) {
                val err = response.body<ApiErrorModel>()
                ApiResult.Failure.Api(err, trId ?: err.traceId.takeUnless { it.isBlank() })
            } else {
                val body = response.body<AccountInformation>()
                ApiResult.Success(body)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            var errorBody: ServerErrorModel? = null
            val text = bodyText
            if (text != null) {
                val parsed = runCatching {
                    JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), text)
                }.getOrNull()
                if (parsed != null && (parsed.error != null || parsed.description != null)) {
                    errorBody = parsed
                }
            }
            val developerMode = api.settings.connectivity().isConnected.value
            if (errorBody == null) {
                val appError = ConnectionError.fromException(e, developerMode)
                if (appError != null) ApiResult.ConnectionFailure(appError) else ApiResult.Failure.Unexpected(bodyText, e, trId)
            } else {
                ApiResult.Failure.Server(errorBody, trId)
            }
        }
    }

    /**
     * SHARED_CONTEXT is a Koin module that registers one AccountApiClient per Koin context, built
     * by AccountApiClientFactory.
     */
    companion object {
        @JvmField
        val SHARED_CONTEXT: Module = module {
            single(definition = AccountApiClientFactory())
        }
    }
}
