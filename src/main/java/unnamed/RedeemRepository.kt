/*
 * Posts a redeem token to the authentication redeem endpoint and maps the outcome into ApiResult;
 * it also builds app icon URLs from the configured base URL. redeemAuthentication sends an
 * IdRequest as JSON through the ClientEnvironment's HTTP client. A 2xx status returns Success with
 * the decoded AdditionalAuthenticationData. Any other outcome is classed from the status, the raw
 * body, the trID header and any thrown exception, while cancellation is rethrown.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class RedeemRepository(
    val client: ClientEnvironment,
    val config: AGovConfig,
) {
    companion object {
        @JvmField
        val JSON_FORMAT: Json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }

    /**
     * A non-2xx status gives ApiResult.Failure.Api. A thrown exception is mapped below from the captured
     * body, trID and exception.
     */
    suspend fun redeemAuthentication(request: RedeemRequest): ApiResult<AdditionalAuthenticationData> {
        // Declared outside the try so the mapping after it can use whatever trID and body text
        // arrived before an exception.
        var trID: String? = null
        var responseBody: String? = null
        val clientException: Exception
        var serverError: ServerErrorModel? = null

        try {
            val httpClient = client.httpClient
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url.encodedPath = "/accessapp/api/v1/oob/authentication/redeem"
            builder.header("Content-Type", "application/json")
            val body = IdRequest(request.token())
            val requestClass = IdRequest::class
            // If typeOf fails, the KType is null and TypeInfo carries only the class.
            val requestType: KType? = try {
                typeOf<IdRequest>()
            } catch (e: Throwable) {
                null
            }
            builder.setBody(body, TypeInfo(requestClass, requestType))
            val httpResponse = HttpStatement(builder, httpClient).execute()

            // The header and raw body are taken before any decoding, so a body that fails to
            // decode still leaves both for the code after the catch.
            trID = httpResponse.headers["trID"]

            responseBody = httpResponse.bodyAsText(Charsets.UTF_8)

            if (!httpResponse.status.isSuccess()) {
                val call = httpResponse.call
                val errorClass = ApiErrorModel::class
                val errorType: KType? = try {
                    typeOf<ApiErrorModel>()
                } catch (e: Throwable) {
                    null
                }
                // If decoding the error body throws, control goes to the catch below, and the
                // saved body is examined there.
                val apiError = call.body(TypeInfo(errorClass, errorType)) as ApiErrorModel
                // Fall back to the error's own trace id when the header is missing
                return ApiResult.Failure.Api(
                    apiError,
                    trID ?: apiError.traceId.takeUnless { it.isBlank() },
                )
            }

            val call = httpResponse.call
            val dataClass = AdditionalAuthenticationData::class
            val dataType: KType? = try {
                typeOf<AdditionalAuthenticationData>()
            } catch (e: Throwable) {
                null
            }
            val data = call.body(TypeInfo(dataClass, dataType)) as AdditionalAuthenticationData
            return ApiResult.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            clientException = e
        }

        val errorText = responseBody
        if (errorText != null) {
            // Parse failures are ignored. A body counts as a server error only if it has an error
            // or a description, so JSON like {} does not.
            val parsedError = runCatching {
                JsonConfig.json.decodeFromString(ServerErrorModel.serializer(), errorText)
            }.getOrNull()
            if (parsedError != null && (parsedError.error != null || parsedError.description != null)) {
                serverError = parsedError
            }
        }

        // Connectivity is read at failure time and given to ConnectionError.fromException along
        // with the exception.
        val clientDiagnostics = client.settings.connectivity().isConnected.value

        // A parsed server error comes first. Next is a connection error, if fromException
        // recognises the exception. Otherwise the result is Unexpected, with the body, exception
        // and trID.
        return when {
            serverError != null -> ApiResult.Failure.Server(serverError, trID)
            else -> ConnectionError.fromException(clientException, clientDiagnostics)
                ?.let { ApiResult.ConnectionFailure(it) }
                ?: ApiResult.Failure.Unexpected(responseBody, clientException, trID)
        }
    }

    fun buildAppIconUrl(entityId: String): String {
        // The enum name is lowercased with Locale.ROOT so the lang value does not change with the
        // device locale, as it could for the Turkish dotted and dotless i.
        val language = Locale.ROOT.let { locale ->
            CorrespondenceLanguage.current().name.lowercase(locale)
        }
        return "${config.baseUrl}/accessapp/api/v1/rp/app-icon?entity-id=$entityId&lang=$language"
    }
}
