/*
 * Continuation for a suspending waitForComposition call. On resume it stores the value, sets the
 * sign bit of suspendLabel, and re-enters owner.s with itself.
 */
package unnamed

@uz1(c = "androidx.compose.animation.core.SeekableTransitionState", f = "Transition.kt", l = [544, 2169], m = "waitForComposition", v = 1)
class WaitForCompositionContinuation(
    @JvmField val owner: gn7<Any?>,
    completion: gm1
) : gm1(completion) {
    @JvmField
    var transitionState: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var suspendLabel: Int = 0

    override fun F(value: Any?): Any? {
        result = value
        suspendLabel = suspendLabel or Integer.MIN_VALUE
        return owner.s(this)
    }
}
