/*
 * Pairs an index with a value cast unchecked to T.
 */
package unnamed

class TaggedValue<T>(
    val index: Int,
    id: Int,
    value: Any?,
) : ValueHolder<T>(id) {
    @Suppress("UNCHECKED_CAST")
    val value: T = value as T
}
