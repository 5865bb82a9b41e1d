/*
 * Holds the locals and the resume point of a suspended readBuffer call between suspensions.
 */
package unnamed

/** Continuation state of the suspending readBuffer call. */
class ReadBufferContinuation(completion: em1<Any?>?) : gm1(completion) {
    @JvmField
    var source: m88? = null

    @JvmField
    var buffer: ph0? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun F(result: Any?): Any? {
        this.result = result
        // This sets the sign bit of label and keeps its lower bits, so 1 becomes Int.MIN_VALUE +
        // 1.
        this.label = this.label or Integer.MIN_VALUE
        return z89.a(null, this)
    }
}
