/*
 * A timeout policy where every read of timeout runs the onTimeout callback and returns -1.
 */
package unnamed

internal class UnlimitedTimeout(
    operation: String,
    nonRetriable: Boolean,
    private val onTimeout: () -> Unit
) : BaseTimeout(
    operation = operation,
    nonRetriable = nonRetriable
) {
    override val timeout: Long
        get() {
            onTimeout.invoke()
            return -1
        }
}
