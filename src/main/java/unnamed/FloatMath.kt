/*
 * Rounds a float up to an integer: 2.1 gives 3 and -2.1 gives -2.
 */
package unnamed

object FloatMath {
    fun ceilToInt(f: Float): Int {
        return Math.round(Math.ceil(f.toDouble()).toFloat())
    }
}
