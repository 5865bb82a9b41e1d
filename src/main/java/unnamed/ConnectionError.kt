package unnamed

import java.io.IOException

/**
 * Tells a failed request's exception apart: an I/O failure is a connection error, offline when the
 * device has no network, else the server could not be reached. Anything else is no connection
 * error and gives null.
 */
object ConnectionError {
    @JvmStatic
    fun fromException(e: Throwable, isConnected: Boolean): AuthException.ConnectionException? {
        if (e !is IOException) return null
        return if (isConnected) {
            AuthException.ConnectionException.ServiceUnavailableException()
        } else {
            AuthException.ConnectionException.OfflineException()
        }
    }
}
