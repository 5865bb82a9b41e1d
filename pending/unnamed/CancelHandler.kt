package unnamed

/**
 * Callback run when an operation is cancelled.
 */
@PublishedApi
internal sealed interface CancelHandler : LifecycleHandle {
    fun cancel(p0: Throwable?)

    /**
     * Wraps a handler supplied by the caller.
     */
    class UserSupplied(val handler: (Throwable?) -> Unit) : CancelHandler {
        // The cause is passed through unchanged and may be null.
        override fun cancel(p0: Throwable?) {
            handler(p0)
        }

        // The wrapper's own address is included so that two wrappers of the same handler class can
        // be told apart.
        override fun toString(): String =
            "CancelHandler.UserSupplied[" + handler.javaClass.simpleName + "@" + hexAddress(this) + "]"
    }
}
