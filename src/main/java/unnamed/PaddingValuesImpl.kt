/*
 * Fixed PaddingValues of four side widths stored as float dp values. Start and end map to left and
 * right according to layout direction. equals, hashCode and toString all cover the same four
 * sides.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import io.sentry.android.core.g1

class PaddingValuesImpl(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float
) : PaddingValues {
    init {
        // Any negative side, or a NaN because every comparison with NaN is false, reaches the g1.b
        // call; e.g. top=-1f fails the check.
        if (!((start >= 0f) and (top >= 0f) and (end >= 0f) and (bottom >= 0f))) {
            g1.b("Padding must be non-negative")
        }
    }

    override fun calculateBottomPadding(): Dp = Dp(bottom)

    /**
     * In Rtl, start and end swap: start=8 and end=16 give left 16 and right 8.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)

    override fun calculateTopPadding(): Dp = Dp(top)

    override fun equals(other: Any?): Boolean {
        if (other is PaddingValuesImpl) {
            // Sides are compared as Dp values, in start, top, end, bottom order.
            if (Dp(start) == Dp(other.start) &&
                Dp(top) == Dp(other.top) &&
                Dp(end) == Dp(other.end) &&
                Dp(bottom) == Dp(other.bottom)
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Computes ((start*31 + top)*31 + end)*31 + bottom on the float hash codes, so it matches
        // equals for equal side values.
        val result = start.hashCode() * 31
        val withTop = (result + top.hashCode()) * 31
        val withEnd = (withTop + end.hashCode()) * 31
        return bottom.hashCode() + withEnd
    }

    override fun toString(): String =
        "PaddingValues(start=" + Dp(start) + ", top=" + Dp(top) +
                ", end=" + Dp(end) + ", bottom=" + Dp(bottom) + ")"
}
