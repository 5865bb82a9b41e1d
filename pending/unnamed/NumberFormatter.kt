/*
 * Appends a formatted form of the value taken from each item. The value comes from
 * RangeInfo.rangeValue(9). The count of leading POWERS entries that divide it picks a group size,
 * and the output is the value divided by POWERS[adjusted index] plus POWERS[9 - adjusted index],
 * with its first character dropped.
 */
package unnamed

class NumberFormatter<T>(val valueGetter: ValueGetter<T>, val groups: List<Int>) : Formatter<T> {

    override fun appendFormatted(item: T, builder: StringBuilder, formatOnly: Boolean) {
        val rangeValue = (valueGetter.get(item) as RangeInfo).rangeValue(MAX_SIZE)
        val powerIndex = getPowerIndex(rangeValue)
        val normalizedIndex = normalizeIndex(powerIndex)
        // normalizedIndex runs from 0 to 8, so groups needs at least 9 entries.
        val groupSize = groups[normalizedIndex]
        val adjustedIndex = if (powerIndex >= groupSize) powerIndex - groupSize else powerIndex
        val normalizedValue = rangeValue / POWERS[adjustedIndex]
        val formatted = normalizedValue + POWERS[MAX_SIZE - adjustedIndex]
        builder.append(formatted.toString().substring(1))
    }

    private fun getPowerIndex(value: Int): Int {
        var index = 0
        // Stops at index 8 or at the first POWERS entry after index 0 that leaves a remainder.
        while (MAX_SIZE > index + 1 && value % POWERS[index + 1] == 0) {
            index++
        }
        return index
    }

    private fun normalizeIndex(powerIndex: Int): Int = MAX_SIZE - 1 - powerIndex

    companion object {
        private const val MAX_SIZE = 9
    }
}
