/*
 * Resumes the scope's startInputMethod after a suspension, holding the step label and latest
 * result for the re-entered call.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartInputMethodContinuation(
    val scope: ChainedInputInterceptor.SessionScope, completion: ContinuationBase?
) : ContinuationBase(
    completion
) {
    var label: Int = 0
    var value: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        value = result
        // Flags the resumption in the sign bit while the lower bits keep the step label unchanged.
        label = label or Int.MIN_VALUE
        // Reports whatever startInputMethod returns, suspension included.
        return scope.startInputMethod(null, this)
    }

}
