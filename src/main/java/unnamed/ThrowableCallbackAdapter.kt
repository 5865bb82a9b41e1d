package unnamed

class ThrowableCallbackAdapter(@JvmField val callback: (Throwable) -> Unit) : it0, sd3 {

    override fun a(message: Throwable) {
        return callback(message)
    }

    override fun b(): Function<*> = callback

    /**
     * Equal to any object implementing both interfaces whose b() is an equal callback. Two
     * adapters around one lambda therefore compare equal.
     */
    override fun equals(other: Any?): Boolean = other is it0 && other is sd3 && callback == other.b()

    override fun hashCode(): Int = callback.hashCode()
}
