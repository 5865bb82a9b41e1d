package unnamed

class QrResultCallbackAdapter(@JvmField val callback: (d12) -> Unit) : en6, sd3 {

    override fun a(status: d12) {
        return callback(status)
    }

    override fun b(): Function<*> = callback

    /**
     * Equal to any object implementing both interfaces that wraps an equal callback. Two adapters
     * around one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean = other is en6 && other is sd3 && callback == other.b()

    override fun hashCode(): Int = callback.hashCode()
}
