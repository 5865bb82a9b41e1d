package unnamed

/**
 * List iterator over a trie of 32-element arrays. [path] holds the arrays from the root down to the
 * leaf that contains the element at the current index.
 */
internal class PersistentVectorIterator<T>(
    buffer: Array<Any?>,
    index: Int,
    size: Int,
    var rootDepth: Int
) : IteratorBase(index, size, 0), ListIterator<T> {

    /**
     * One array per trie level. rootDepth must be at least 1, because the root fills slot 0.
     */
    var path = arrayOfNulls<Any?>(rootDepth)
    var atLeafEnd: Boolean

    init {
        path[0] = buffer
        atLeafEnd = index == size
        // At the end index there is no element, so the path is built for the last element instead,
        // and previous() reuses it.
        fillPath(index - if (atLeafEnd) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): T {
        val leaf = path[rootDepth - 1] as Array<Any?>
        // The low 5 bits pick the slot in a 32-element leaf; for example, index 70 reads slot 6.
        return leaf[index and 0x01F] as T
    }

    @Suppress("UNCHECKED_CAST")
    fun fillPath(rootIndex: Int, fromIndex: Int) {
        var index = fromIndex
        // Each level consumes 5 bits. Filling from level 1 starts at shift (rootDepth - 1) * 5,
        // and shift 0 is left for the leaf slot.
        var shift = (rootDepth - index) * 5
        while (index < rootDepth) {
            val leaf = path[index - 1] as Array<Any?>
            path[index] = leaf[TrieIndex.segment(rootIndex, shift)]

            index++
            shift -= 5
        }
    }

    fun rebuildPath(level: Int) {
        // the lowest index segments equal to level mark the path entries that must be refilled
        var shift = 0
        while (TrieIndex.segment(index, shift) == level)
            shift += 5

        // If the lowest segment differs from level, the current leaf still holds the element, and
        // nothing is refilled.
        if (shift > 0) {
            val depth = rootDepth - 1 - shift / 5
            fillPath(index, depth + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) IteratorErrors.noSuchElement()
        val currentElement = currentElement()

        if (++index == size) {
            atLeafEnd = true
            return currentElement // once we reach the end, we do not need to update the iterator any further
        }

        // refill the path levels whose index segments wrapped around
        rebuildPath(level = 0)
        return currentElement
    }

    override fun previous(): T {
        if (!hasPrevious()) IteratorErrors.noSuchElement()
        --index

        if (atLeafEnd) {
            // the path was not advanced past the last element, so it still points at the right leaf
            atLeafEnd = false
            return currentElement()
        }
        // refill the path levels whose index segments wrapped around
        rebuildPath(level = 31)
        return currentElement()
    }
}
