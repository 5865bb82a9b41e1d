/*
 * Remembers the last line height measured from a TextLayoutWrapper, keyed on the index and two
 * flags, so that repeating the same query skips the layout call.
 */
package unnamed

internal class LineHeightCache(private val layout: TextLayoutWrapper) {

    private var cachedKey = -1
    private var cachedValue = 0f

    fun measureLine(
        index: Int,
        forceCreate: Boolean,
        updateCache: Boolean,
        resolved: Boolean,
    ): Float {
        val isBoundary = if (forceCreate) {
            val clamped = TextLayoutHelper.findLine(layout.layout, index, forceCreate)
            val lineStart = layout.layout.getLineStart(clamped)
            val lineEnd = layout.getLineEnd(clamped)
            index == lineStart || index == lineEnd
        } else {
            false
        }
        // The key packs the index and the flag pair into one Int: index 7, resolved and not a
        // boundary gives 7*4+1 = 29.
        val key = index * 4 + if (resolved) {
            if (isBoundary) 0 else 1
        } else {
            if (isBoundary) 2 else 3
        }
        if (cachedKey != key) {
            val height = if (resolved) {
                layout.resolvedHeight(index, forceCreate)
            } else {
                layout.unresolvedHeight(index, forceCreate)
            }
            // With updateCache false, the fresh height is returned but the stored entry is left
            // unchanged.
            if (updateCache) {
                cachedKey = key
                cachedValue = height
            }
            return height
        }
        return cachedValue
    }
}
