/*
 * Gives a bit length: the bound's bit length, else bitCount() plus one.
 */
package unnamed

object BigIntegerUtil {
    fun bitLength(spec: FieldSpec): Int {
        val bound = spec.bound
        return if (bound == null) spec.bitCount() + 1 else bound.bitLength()
    }
}
