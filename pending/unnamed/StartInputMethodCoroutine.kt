/*
 * Collects a snapshot flow and passes each value to a new InputMethodStartCollector. If collection
 * ever returns, it throws an illegal-state error.
 */
package unnamed

class StartInputMethodCoroutine(
    private val interceptor: InterceptorChain,
    private val session: InputMethodRequest,
    private val scope: InputSessionScope
) {
    suspend fun invokeSuspend() {
        snapshotFlowOf(PendingStartFlow(0)).collectEach(InputMethodStartCollector(session, scope)::invokeSuspend)
        throwIllegalState("Interceptors flow should never terminate.")
    }
}
