/*
 * Tween-style spec that defaults to duration 300, delay 0 and FastOutSlowInEasing. vectorize
 * ignores the converter and builds a VectorizedTween from those three values.
 */
package unnamed

class SpecHolder<T>(
    val duration: Int = 300,
    val delay: Int = 0,
    val easing: EasingCurve = FastOutSlowInEasing
) : TimedSpec<T> {
    override fun vectorize(converter: ValueConverter): VectorizedSpec = VectorizedTween(duration, delay, easing)

    override fun equals(other: Any?): Boolean {
        return other is SpecHolder<*> &&
                other.duration == duration &&
                other.delay == delay &&
                other.easing == easing
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares; e.g. duration 300 and delay 0 give (9300 +
        // easing hash) times 31.
        var result = duration
        result = 31 * result + easing.hashCode()
        result = 31 * result + delay
        return result
    }
}
