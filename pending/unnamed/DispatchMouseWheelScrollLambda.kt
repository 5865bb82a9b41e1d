/*
 * Moves a scroll position toward a target value in a loop. Each pass either dispatches the whole
 * remaining delta at once, or dispatches one minDelta step and animates the rest. It repeats while
 * a shared flag, set by the frame callback t85 or by p85.c, asks for another pass.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

internal class DispatchMouseWheelScrollLambda(
    private val `$targetValue`: st6,
    private val `$animatable`: vt6<vq<Float, wq>>,
    private val `$config`: vt6<p85.a>,
    private val `$minDelta`: Float,
    private val `this$0`: p85,
    private val `$wheelScale`: Float,
    private val `$mutatorMutex`: zh7,
) {
    suspend fun builder(scope: gj5) {
        // This flag is shared with t85 and reassigned from p85.c. The loop runs again only while
        // it is true.
        val continueScrolling = rt6()
        continueScrolling.c = true
        while (continueScrolling.c) {
            continueScrolling.c = false
            val scrollDelta: Float = `$targetValue`.c - `$animatable`.c.d.value
            // The stepped path runs only while `$config`.c.c is false and the delta is at least
            // minDelta. For example, a delta of 3 with a minDelta of 8 goes to the direct dispatch
            // below.
            if (!`$config`.c.c && !(abs(scrollDelta) < `$minDelta`)) {
                // Dispatches one step of minDelta right away and animates the rest.
                val target: Float = scrollDelta.sign * `$minDelta`
                `this$0`.a(scope, target)
                `$animatable`.c = wb6.d(`$animatable`.c, `$animatable`.c.d.value + target, 0.0f, 30)
                var duration = y15.b(abs(`$targetValue`.c - `$animatable`.c.d.value) / `$wheelScale`)
                if (duration > 100) {
                    duration = 100
                }
                val state = `$animatable`.c
                val targetValue = `$targetValue`.c
                val onFrame = t85(`this$0`, `$config`, `$targetValue`, `$mutatorMutex`, continueScrolling)
                val lastValue = st6()
                lastValue.c = state.d.value
                oh8.d(state, targetValue, uq.b(duration, 2, bn2.d), true, o85(lastValue, `this$0`, scope, onFrame))
                if (!continueScrolling.c) {
                    // p85.c receives 50 minus the duration. A duration of 30 gives 20, and a
                    // capped duration of 100 gives -50.
                    continueScrolling.c =
                        p85.c(`this$0`, `$config`, `$targetValue`, `$mutatorMutex`, `$animatable`, 50L - duration)
                }
                continue
            }
            `this$0`.a(scope, scrollDelta)
            // Otherwise the whole delta is dispatched at once, and p85.c, given 50, decides
            // whether to loop again.
            continueScrolling.c = p85.c(`this$0`, `$config`, `$targetValue`, `$mutatorMutex`, `$animatable`, 50L)
        }
    }
}
