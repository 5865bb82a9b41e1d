package unnamed

/**
 * The outcome of one backend request. Only coroutine cancellation escapes the clients as an
 * exception; everything else comes back as one of these.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>()

    /**
     * No answer arrived: the device is offline or the server could not be reached.
     */
    data class ConnectionFailure(val error: AuthException.ConnectionException) : ApiResult<Nothing>()

    sealed class Failure : ApiResult<Nothing>() {
        abstract val traceId: String?

        /** A non-2xx answer whose body decoded as [ApiErrorModel]. */
        data class Api(val error: ApiErrorModel, override val traceId: String?) : Failure()

        /** A body that decoded as [ServerErrorModel] after the request or its decoding failed. */
        data class Server(val error: ServerErrorModel, override val traceId: String?) : Failure()

        /** Anything else, with the raw body and the exception for diagnosis. */
        data class Unexpected(val body: String?, val exception: Exception, override val traceId: String?) : Failure()
    }

    /**
     * The value, or the failure as an [AuthException]: connection failures as they are, every
     * other failure as a technical problem whose detail names the server's code and trace id.
     */
    fun getOrThrow(): T = when (this) {
        is Success -> value
        is ConnectionFailure -> throw error
        is Failure.Api -> throw AuthException.ConnectionException.TechnicalProblemException(detail(error.code, traceId))
        is Failure.Server -> throw AuthException.ConnectionException.TechnicalProblemException(detail(error.error, traceId))
        is Failure.Unexpected -> throw AuthException.ConnectionException.TechnicalProblemException(detail(exception.toString(), traceId))
    }

    /**
     * Hands every result but a success to [handler], and returns this result.
     */
    fun handle(handler: (ApiResult<T>) -> Unit): ApiResult<T> {
        if (this !is Success) handler(this)
        return this
    }

    private fun detail(code: String?, traceId: String?): String =
        listOfNotNull(code, traceId?.let { "trID=$it" }).joinToString(", ")
}
