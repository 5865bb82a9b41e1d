/*
 * Resume state for HoverableNode.emitEnter: each resume stores the incoming result, sets the top
 * bit of labelState and calls emitEnter again with this same continuation.
 */
package unnamed

@DebugMetadata(
    c = "androidx.compose.foundation.HoverableNode",
    f = "Hoverable.kt",
    l = [106],
    m = "emitEnter",
    v = 1
)
class HoverableEmitEnterContinuation(
    val node: HoverableNode,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var hoverState: HoverState? = null

    var result: Any? = null

    var labelState: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        labelState = labelState or Int.MIN_VALUE
        return node.emitEnter(this)
    }
}
