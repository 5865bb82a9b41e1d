package unnamed

import java.util.Optional

/**
 * An error that an SDK operation reports to its onError: the SDK's own error object. Network
 * failures (the SDK's NetworkError) are [NetworkError].
 */
open class NevisError internal constructor(val error: Any) {

    /** The SDK error's code, the enum constant its errorCode() gives. */
    fun errorCode(): Enum<*> = error.javaClass.getMethod("errorCode").invoke(error) as Enum<*>

    fun description(): String = error.javaClass.getMethod("description").invoke(error) as String

    @Suppress("UNCHECKED_CAST")
    fun cause(): Optional<Throwable> = error.javaClass.getMethod("cause").invoke(error) as Optional<Throwable>

    override fun toString(): String = error.toString()

    class NetworkError internal constructor(error: app.auth.NetworkError) : NevisError(error)

    companion object {
        @JvmStatic
        fun of(error: Any): NevisError =
            if (error is app.auth.NetworkError) NetworkError(error) else NevisError(error)
    }
}
