/*
 * Handles a collected value by casting it to InputInterceptor, calling intercept, then calling
 * throwNothingValue.
 */
package unnamed

class InputMethodStartCollector(
    private val session: InputMethodRequest,
    private val scope: InputSessionScope
)
{
    suspend fun invokeSuspend(receiver: Any?)
    {
        (receiver as InputInterceptor).intercept()
        throwNothingValue()
    }
}
