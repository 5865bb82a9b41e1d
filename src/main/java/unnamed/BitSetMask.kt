/*
 * Tracks one bit per descriptor element, spread across a first word and an array of further words.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * One bit per element of [domain]; bits past the element count start out set.
 */
class BitSetMask(val domain: SerialDescriptor, val owner: (SerialDescriptor, Int) -> Boolean) {
    var lowWord = 0L
    val highWords: LongArray

    init {
        val f: Int = domain.elementsCount
        if (f <= 64) {
            highWords = emptyLongs
            // With 10 elements, -1L shl 10 sets bits 10 to 63, while exactly 64 elements leaves
            // none set.
            lowWord = if (f != 64) -1L shl f else 0L
        } else {
            lowWord = 0L
            // With 130 elements, 129 ushr 6 gives 2 extra words, and 130 and 63 is 2, so the last
            // word gets bits 2 and up set.
            highWords = LongArray((f - 1).ushr(6))
            val shift = f and 63
            if (shift != 0) {
                highWords[highWords.size - 1] = -1L shl shift
            }
        }
    }

    companion object {
        val emptyLongs = LongArray(0)
    }
}
