package unnamed

/**
 * Limits iteration over the wrapped source to its first 10 elements, so a source of 25 yields 10.
 * take returns this wrapper unchanged.
 */
internal class qk8<T>(
    val a: ResultIterable<T>
) : ResultIterable<T>, SliceableResultIterable<T> {
    override fun take(): ResultIterable<T> {
        return this
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            private var c = 10
            private val d: Iterator<T> = a.iterator()

            override fun hasNext(): Boolean {
                return c > 0 && d.hasNext()
            }

            override fun next(): T {
                // Calls IteratorErrors.noSuchElement once 10 elements have been returned, even if
                // the source has more.
                if (c == 0) {
                    IteratorErrors.noSuchElement()
                }
                c = c - 1
                return d.next()
            }
        }
    }

    override fun a(i: Int): ResultIterable<T> {
        // A start index of 10 or more gives EmptyResultIterable; otherwise a SubResultIterable
        // over the source is built with i and 10.
        if (i >= 10) {
            return EmptyResultIterable
        }
        return SubResultIterable(a, i, 10)
    }
}
