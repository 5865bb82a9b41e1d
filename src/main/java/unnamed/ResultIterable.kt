package unnamed

/**
 * Classes inheriting this interface can be iterated in order to
 * obtain their results.
 */
interface ResultIterable<out T> {
    /**
     * Returns an iterator over the results.
     */
    operator fun iterator(): Iterator<T>
}
