/*
 * An interface whose two methods have default bodies that throw IllegalStateException, so any
 * method an implementer calls has to be overridden.
 */
package unnamed

internal interface OperationHandler {
    fun startOperation(
        type: Int,
        renderInHeader: (Any?) -> Unit,
        renderInBody: (Any?) -> Unit,
        listener: Any?,
    ) {
        throw IllegalStateException("The method is not implemented")
    }

    fun handleResult(result: Any? = null, reason: Any?) {
        throw IllegalStateException("The method is not implemented")
    }
}
