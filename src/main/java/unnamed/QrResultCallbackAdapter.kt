/*
 * Adapts a (d12) -> Unit lambda to en6 by forwarding a to it. equals matches any en6
 * FunctionAdapter whose delegate equals callback.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class QrResultCallbackAdapter(@JvmField val callback: (d12) -> Unit) : en6, FunctionAdapter {

    override fun a(status: d12) {
        return callback(status)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean = other is en6 && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}
