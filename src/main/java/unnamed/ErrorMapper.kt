package unnamed

/** The flow a failure happened in; it picks the error a failure without its own meaning becomes. */
enum class ErrorDomain { Registration, Other }

/** The registration screen names the error domain so. */
typealias ErrorSource = ErrorDomain

typealias InternalErrorException = AuthException.InternalException.InternalErrorException

/** Turns any failure of a flow into the [AuthException] that the screens show. */
object ErrorMapper {
    @JvmStatic
    fun map(e: Throwable, domain: ErrorDomain): AuthException = when {
        e is AuthException -> e
        domain == ErrorDomain.Registration ->
            AuthException.RegistrationException.RegistrationOtherException(
                "REGISTRATION", "error_general_title", "error_general_text", e.message,
            )
        else -> AuthException.InternalException.UnknownException(e.message, e.toString())
    }
}

/** Logs a handled failure of a flow and reports it to crash reporting. */
object ErrorLogger {
    @JvmStatic
    fun log(e: Throwable, error: AuthException, tag: String, level: LogLevel) {
        android.util.Log.e(tag.uppercase(), "${error.code}: ${e.message}", e)
        ErrorReporter.report(e, error, tag, level)
    }
}
