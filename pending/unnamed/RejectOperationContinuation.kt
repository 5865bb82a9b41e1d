/*
 * Holds the suspended state of AuthenticationController.rejectOperation: when resumed, F stores
 * the result, flags the label and calls rejectOperation again with this object so it continues
 * from there.
 */
package unnamed

@uz1(c = "ch.zalvatix.access.controller.AuthenticationController", f = "AuthenticationController.kt", l = [472], m = "rejectOperation", v = 2)
class RejectOperationContinuation(val controller: AuthenticationController, completion: gm1) : gm1(completion) {
    var result: Any? = null
    var label = 0

    override fun F(result: Any?): Any? {
        this.result = result
        // mark the continuation as resumed before re-entering rejectOperation
        label = label or Int.MIN_VALUE
        return controller.rejectOperation(null, this)
    }
}
