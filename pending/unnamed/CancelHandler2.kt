package unnamed

/**
 * Links a child job to its parent job: the child is cancelled together with the parent,
 * and cancellation of the child is reported to the parent.
 */
internal class ChildHandleNode(
    @JvmField val childJob: ChildJob
) : JobNode(), ChildHandle {
    override fun childCancelled(cause: Throwable): Boolean {
        return job.childCancelled(cause)
    }

    /**
     * true makes the handler run as soon as the parent starts cancelling, not after it completes.
     */
    override val onCancelling: Boolean
        get() = true

    /**
     * The cause is unused. The child receives the parent job instead.
     */
    override fun invoke(cause: Throwable?) {
        childJob.parentCancelled(job)
    }
}
