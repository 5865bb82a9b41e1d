package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Zero-arity function object given to snapshotFlowOf as the flow's source.
 */
class PendingStartFlow(arity: Int) : Lambda<Any?>(arity), Function0<Any?>
{
    override fun invoke(): Any?
    {
        throw NullPointerException()
    }
}
