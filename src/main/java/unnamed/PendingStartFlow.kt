/*
 * A zero-argument function whose invoke always throws NullPointerException.
 */
package unnamed

class PendingStartFlow(arity: Int) : ArityLambda<Any?>(arity), Function0<Any?>
{
    override fun invoke(): Any?
    {
        throw NullPointerException()
    }
}
