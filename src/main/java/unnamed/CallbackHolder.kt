/*
 * Subclasses handle events and pass themselves to an optional callback.
 */
package unnamed

abstract class CallbackHolder {
    open var callback: ((CallbackHolder) -> Unit)? = null

    fun notifyCallback() {
        callback?.invoke(this)
    }

    abstract fun handle(event: Event)
}
