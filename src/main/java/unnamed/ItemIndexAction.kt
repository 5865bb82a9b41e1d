/*
 * Reads items[index], which throws for an out-of-range index, then returns null.
 */
package unnamed

class ItemIndexAction(@JvmField val items: List<*>) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
