/*
 * Resume state for SeekableTransitionState.runAnimations: each resume stores the result, sets the
 * top bit of labelState and re-enters runAnimations with this continuation.
 */
package unnamed

@DebugMetadata(
    c = "androidx.compose.animation.core.SeekableTransitionState",
    f = "Transition.kt",
    l = [354, 357],
    m = "runAnimations",
    v = 1
)
class SeekableAnimationContinuation(
    val owner: SeekableTransitionState<Any?>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    /**
     * Holds the value passed to the latest resume.
     */
    var lastResult: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        lastResult = `$result`
        labelState = labelState or Int.MIN_VALUE
        // reads the shared static state; the value itself is not used
        SeekableTransitionState.s
        return owner.runAnimations(this)
    }
}
