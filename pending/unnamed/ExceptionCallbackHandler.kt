package unnamed

/**
 * The cause may be null and reaches the callback unchanged.
 */
class ExceptionCallbackHandler(@JvmField val callback: (Throwable?) -> Unit) : t94() {
    override fun j(): Boolean = false

    // Forwards the cause to the callback.
    override fun m(cause: Throwable?) {
        callback.invoke(cause)
    }
}
