/*
 * Continuation for the suspending touchSelectionSubsequentPress. Its fields hold the values that
 * must live across suspension points.
 */
package unnamed

class TouchSelectionContinuation(
    completion: CoroutineContinuation<Any?>?
) : ContinuationBase(completion) {
    @JvmField var owner: GestureScope?                 = null
    @JvmField var lastPress: PressInfo?                = null
    @JvmField var currentPress: PointerInput?          = null
    @JvmField var pressTimeMillis: Long                = 0L
    @JvmField var result: Any?                         = null
    @JvmField var labelFlags: Int                      = 0

    override fun invokeSuspend(r: Any?): Any? {
        result = r
        // Setting the sign bit marks this as a resumption, so the re-entered function reads its
        // saved state from this object.
        labelFlags = labelFlags or Int.MIN_VALUE
        // The null and 0 arguments are placeholders, because on resumption the state comes from
        // this continuation.
        return SelectionGesturesKt.touchSelectionSubsequentPress(null, null, null, 0, this)
    }
}
