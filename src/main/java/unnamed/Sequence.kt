package unnamed

/**
 * An [Iterable] of [IndexedValue]s; each iteration wraps a fresh iterator from [iteratorFactory].
 */
internal class IndexingIterable<out T>(
    @JvmField val iteratorFactory: () -> Iterator<T>
) : Iterable<IndexedValue<T>> {
    /**
     * Each call takes a fresh iterator, so every iteration starts over from the source's first
     * element.
     */
    override fun iterator(): Iterator<IndexedValue<T>> {
        return iteratorFactory().withIndex()
    }
}
