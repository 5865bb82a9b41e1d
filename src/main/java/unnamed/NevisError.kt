package unnamed

import java.util.Optional

/**
 * An error that an SDK operation reports to its onError: the SDK's own error object. Network
 * failures (the SDK's NetworkError) are [NetworkError].
 */
open class NevisError internal constructor(val error: Any) {

    /** The SDK error's code, the enum constant its errorCode() gives. */
    fun errorCode(): Enum<*> = call("errorCode") as Enum<*>

    fun description(): String = call("description") as String

    @Suppress("UNCHECKED_CAST")
    fun cause(): Optional<Throwable> = call("cause") as Optional<Throwable>

    /** The SDK's error classes are mostly not public: their members are reached past that. */
    private fun call(name: String): Any? = error.javaClass.getMethod(name).apply { isAccessible = true }.invoke(error)

    override fun toString(): String = error.toString()

    class NetworkError internal constructor(error: app.auth.NetworkError) : NevisError(error)

    companion object {
        @JvmStatic
        fun of(error: Any): NevisError =
            if (error is app.auth.NetworkError) NetworkError(error) else NevisError(error)
    }
}
