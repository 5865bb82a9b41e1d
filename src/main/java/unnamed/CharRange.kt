/*
 * An iterable inclusive range of characters that is empty when first is greater than last. All
 * empty ranges are equal to each other and share hash -1, and iteration is handed to Kotlin's own
 * char range.
 */
package unnamed

class CharRange(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {
    val first: Char = start
    val last: Char = (start..endInclusive).last

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            // all empty ranges are equal
            if (first > last && other.first > other.last) {
                return true
            }
            return first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        return if (first > last) -1 else first.code * 31 + last.code
    }

    override fun toString(): String {
        return first.toString() + ".." + last
    }

    override fun iterator(): Iterator<Char> {
        return (first..last).iterator()
    }

    companion object {
        /**
         * A start of 1 past an end of 0 gives first greater than last, so this equals every other
         * empty range.
         */
        val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
