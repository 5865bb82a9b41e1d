package unnamed

import kotlin.jvm.internal.FunctionAdapter

class ThrowableCallbackAdapter(@JvmField val callback: (Throwable) -> Unit) : it0, FunctionAdapter {

    override fun a(message: Throwable) {
        return callback(message)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equal to any object implementing both interfaces whose function delegate is an equal
     * callback. Two adapters around one lambda therefore compare equal.
     */
    override fun equals(other: Any?): Boolean = other is it0 && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}
