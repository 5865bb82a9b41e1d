/*
 * Orders symbols by word location, comparing paragraph, then word, then symbol, then line number,
 * and moves to the next key only on a tie.
 */
package unnamed

import java.util.Comparator

internal object StringComparator : Comparator<SymbolWithLocation> {
    override fun compare(a: SymbolWithLocation, b: SymbolWithLocation): Int {
        val aWordLocation = a.getWordLocation()
        val bWordLocation = b.getWordLocation()
        var result = aWordLocation.paragraphNo.compareTo(bWordLocation.paragraphNo)
        if (result == 0) {
            result = aWordLocation.wordNo.compareTo(bWordLocation.wordNo)
            if (result == 0) {
                result = aWordLocation.symbolNo.compareTo(bWordLocation.symbolNo)
                if (result == 0) {
                    // Line number breaks ties only when paragraph, word and symbol numbers are all
                    // equal.
                    result = aWordLocation.lineNo.compareTo(bWordLocation.lineNo)
                }
            }
        }
        return result
    }
}
