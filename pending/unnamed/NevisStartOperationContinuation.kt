/*
 * A continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * NevisHelper.handleDispatchRequest with itself.
 */
package unnamed

internal class NevisStartOperationContinuation(val helper: NevisHelper, completion: ContinuationBase?) : ContinuationBase(completion) {

    var key: ActionHandler? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return helper.handleDispatchRequest(null, this)
    }
}
