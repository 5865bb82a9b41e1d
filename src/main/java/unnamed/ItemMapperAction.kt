/*
 * Maps a list index to mapper applied to that list element.
 */
package unnamed

class ItemMapperAction(@JvmField val mapper: (Any?) -> Any?, @JvmField val items: List<*>) :
    Function1<Int, Any?> { override fun invoke(index: Int): Any? {
        return mapper.invoke(items[index])
    }
}
