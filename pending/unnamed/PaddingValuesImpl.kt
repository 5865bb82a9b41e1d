package unnamed

class PaddingValuesImpl(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float
) : PaddingSpec {
    init {
        // Non-short-circuit and checks every side. NaN also fails, because any comparison with NaN
        // is false.
        if (!((start >= 0f) and (top >= 0f) and (end >= 0f) and (bottom >= 0f))) {
            Checks.fail("Padding must be non-negative")
        }
    }

    override fun calculateBottomPadding(): Float = bottom

    /**
     * In right-to-left layouts start and end swap, so left is end.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDir): Float =
        if (layoutDirection == LayoutDir.Ltr) start else end

    override fun calculateRightPadding(layoutDirection: LayoutDir): Float =
        if (layoutDirection == LayoutDir.Ltr) end else start

    override fun calculateTopPadding(): Float = top

    override fun equals(other: Any?): Boolean {
        if (other is PaddingValuesImpl) {
            if (DpUtil.equal(start, other.start) &&
                DpUtil.equal(top, other.top) &&
                DpUtil.equal(end, other.end) &&
                DpUtil.equal(bottom, other.bottom)
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds start, top, then end with multiplier 31. Bottom is added last with no multiplier.
        val result = start.hashCode() * 31
        val withTop = HashUtil.mix(top, result, 31)
        val withEnd = HashUtil.mix(end, withTop, 31)
        return bottom.hashCode() + withEnd
    }

    override fun toString(): String =
        "PaddingValues(start=" + DpUtil.format(start) + ", top=" + DpUtil.format(top) +
                ", end=" + DpUtil.format(end) + ", bottom=" + DpUtil.format(bottom) + ")"
}
