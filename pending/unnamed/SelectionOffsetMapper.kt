/*
 * Adjusts an offset for the content transition's target size before passing it to offsetMapper.
 */
package unnamed

class SelectionOffsetMapper(
    @JvmField val state: ContentTransitionScope<Any?>,
    offsetMapper: Callback1<in Int, Int>
) : ArityLambda(1), Callback1<Any?, Any?> {

    @JvmField
    val offsetMapper: Callback1<Int, Int> = offsetMapper as Callback1<Int, Int>

    override fun invoke(p1: Any?): Any? {
        val offset: Int = (p1 as Number).toInt()
        // Uses the size stored for the target state, or 0 when none is stored.
        val sizeState = state.targetSizeMap.get(state.transition.targetState.getValue()) as StateValue<*>?
        val measuredSize: Long = if (sizeState != null) (sizeState.getValue() as PackedSize).packedValue else 0L
        // Pack the offset into both halves of the size value
        val widened: Long = offset.toLong()
        val alignedOffset: Long = state.offsetFor((widened and 0xffffffffL) or (widened shl 32), measuredSize)
        // The high half of the aligned result is negated and the offset subtracted. For example,
        // offset 10 with a high half of -4 gives 4 - 10 = -6.
        val mappedOffset: Int = -(alignedOffset shr 32).toInt() - offset
        return offsetMapper.invoke(mappedOffset)
    }
}
