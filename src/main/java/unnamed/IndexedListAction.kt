/*
 * Reads list at id as Int, discards the element and returns null.
 */
package unnamed

class IndexedListAction(val list: List<Any?>) : Function1<Any?, Any?> {

    override fun invoke(id: Any?): Any? {
        val index = (id as Number).toInt()
        this.list[index]
        return null
    }
}
