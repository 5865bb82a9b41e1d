/*
 * Holds one shared instance with a public mutable counter and item list.
 */
package unnamed

class Registry {
    @JvmField
    var count = 0

    @JvmField
    val items = ItemList<Any?>()

    companion object {
        @JvmField
        val INSTANCE = Registry()
    }
}
