package unnamed

import kotlin.sequences.Sequence

/**
 * A sequence that returns the ranges of this char sequence that are split around matches of the
 * pattern returned by [nextMatch] calculated from this input sequence, optionally limiting the
 * number of the returned substrings by [limit].
 *
 * The substrings are returned in the order of their occurrence in the input.
 * Empty substrings are returned as well.
 */
class DelimitedRangesSequence(
        private val input: CharSequence,
        private val limit: Int,
        private val nextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var counter = 0
        // -1 means the next item is not yet computed, 0 means the sequence is exhausted, and 1
        // means nextItem is ready.
        var nextState = -1
        var nextItem: IntRange? = null
        var currentStartIndex = input.indices.first
        var nextSearchIndex = currentStartIndex

        fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }
            // Once limit - 1 ranges have been produced, the rest of the input becomes the final
            // range. For example, limit 2 on "a,b,c" with "," gives "a" then "b,c".
            if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = input.nextMatch(nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    // This range can be empty when two matches are adjacent.
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // A zero-length match moves the search on by one character; otherwise the same
                    // position would match forever.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }

            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calculateNext()
            }
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1) {
                calculateNext()
            }

            if (nextState == 0) {
                throw NoSuchElementException()
            }

            val result = nextItem!!
            nextItem = null
            nextState = -1
            return result
        }
    }
}
