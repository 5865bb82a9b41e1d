package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class RedeemRepository(
    val client: ClientEnvironment,
    val config: AGovConfig,
) {
    companion object {
        /**
         * Shared decoder that ignores unknown keys and has explicitNulls off.
         */
        @JvmField
        val JSON_FORMAT: JsonDecoder

        init {
            val configure: (JsonDecoder) -> Unit = {
                it.ignoreUnknownKeys = true
                it.explicitNulls = false
            }
            val decoder = JsonDecoder(0)
            configure(decoder)
            JSON_FORMAT = decoder
        }
    }

    /**
     * A non-2xx status gives ResponseError. A thrown exception is mapped below from the captured
     * body, trID and exception.
     */
    suspend fun redeemAuthentication(request: RedeemRequest): ApiResult {
        var trID: String? = null
        var responseBody: String? = null
        val clientException: Exception
        var serverError: ServerErrorModel? = null

        try {
            val httpClient = client.httpClient
            val builder = RequestBuilder()
            builder.method = RequestMethod.POST
            builder.url.setPath("/accessapp/api/v1/oob/authentication/redeem")
            builder.header("Content-Type", "application/json")
            builder.body = IdRequest(request.redeemToken)
            val requestClass = IdRequest::class
            // If typeOf throws, the body type falls back to the class alone with a null KType.
            val requestType: KType? = try {
                typeOf<IdRequest>()
            } catch (e: Throwable) {
                null
            }
            builder.bodyType = BodyType(requestClass, requestType)
            val httpResponse = RequestStatement(builder, httpClient).execute()

            // trID and the body text are captured first so the failure path can still report them
            // if later decoding throws.
            trID = httpResponse.headers["trID"]

            responseBody = httpResponse.readText(TextCharsets.DEFAULT)

            if (!httpResponse.status.isSuccess()) {
                val call = httpResponse.call
                val errorClass = ApiErrorModel::class
                val errorType: KType? = try {
                    typeOf<ApiErrorModel>()
                } catch (e: Throwable) {
                    null
                }
                val apiError = call.readBody(BodyType(errorClass, errorType)) as ApiErrorModel
                // Fall back to the error's own trace id when the header is missing
                return ApiResult.Error.ResponseError(
                    apiError,
                    trID ?: apiError.trID.takeUnless { it.isBlank() },
                )
            }

            val call = httpResponse.call
            val dataClass = AdditionalAuthenticationData::class
            val dataType: KType? = try {
                typeOf<AdditionalAuthenticationData>()
            } catch (e: Throwable) {
                null
            }
            val data = call.readBody(BodyType(dataClass, dataType)) as AdditionalAuthenticationData
            return ApiResult.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            clientException = e
        }

        val errorText = responseBody
        if (errorText != null) {
            val parsedError = runCatching {
                JsonProvider.json.decode(ServerErrorModel.serializer(), errorText)
            }.getOrNull()
            // The body counts as a server error only if it parses and has an error or an
            // errorDescription.
            if (parsedError != null && (parsedError.error != null || parsedError.errorDescription != null)) {
                serverError = parsedError
            }
        }

        val clientDiagnostics = client.settings.current().diagnosticsEnabled.value as Boolean

        // Priority is the server error, then the Diagnostics classification, then Unknown with the
        // raw body.
        return when {
            serverError != null -> ApiResult.Error.ApiError(serverError, trID)
            else -> Diagnostics.classify(exception = clientException, diagnostics = clientDiagnostics)
                ?.let { ApiResult.Failure(it) }
                ?: ApiResult.Error.Unknown(responseBody, clientException, trID)
        }
    }

    fun buildAppIconUrl(entityId: String): String {
        // Lowercasing with Locale.ROOT keeps the language code independent of the device locale.
        val language = Locale.ROOT.let { locale ->
            AppLocale.current().name.lowercase(locale)
        }
        return "https://${config.host}/accessapp/api/v1/rp/app-icon?entity-id=$entityId&lang=$language"
    }
}
