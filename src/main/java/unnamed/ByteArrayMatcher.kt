/*
 * Does a plain byte search that tries each start offset in haystack and compares needle byte by
 * byte.
 */
package unnamed

object ByteArrayMatcher {
    @JvmField
    val UNKNOWN_PACKAGE_BYTES: ByteArray = "UnknownPackage".toByteArray(Charsets.UTF_8)

    /** Returns whether [needle] occurs anywhere in [haystack]. */
    @JvmStatic
    fun contains(haystack: ByteArray, needle: ByteArray): Boolean {
        // A needle longer than haystack leaves the range empty and returns false. An empty needle
        // matches at offset 0.
        outer@ for (i in 0..(haystack.size - needle.size)) {
            for ((j, b) in needle.withIndex()) {
                if (haystack[i + j] != b) continue@outer
            }
            return true
        }
        return false
    }
}
