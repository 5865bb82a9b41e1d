package unnamed

import io.sentry.android.core.g1

/**
 * Progress information: the [current] value within the given [range].
 *
 * @param current current value, must not be NaN
 * @param range the range of possible values
 */
public class ProgressBarRangeInfo(
    public val current: Float,
    public val range: ClosedFloatingPointRange<Float>,
) {
    public companion object {
        /**
         * Range info with a current value of 0 and a zero range.
         */
        public val ZERO: ProgressBarRangeInfo = ProgressBarRangeInfo(
            current = 0.0f,
            range = 0.0f..0.0f,
        )
    }

    init {
        // Rejecting NaN keeps equals reflexive, since NaN == NaN is false.
        if (current.isNaN()) {
            g1.b("current must not be NaN")
            // The throw ensures construction never completes after g1.b reports the message.
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is ProgressBarRangeInfo &&
                current == other.current &&
                range == other.range
        }
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        val a1 = result * 31
        // Extra trailing multiply by 31, e.g. current 0 and range hash 5 give 155.
        result = (a1 + range.hashCode()) * 31
        return result
    }

    override fun toString(): String =
        "ProgressBarRangeInfo(current=$current, range=$range, steps=0)"
}
