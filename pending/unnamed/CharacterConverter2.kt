/*
 * Casts the argument to Char and returns oe.b applied to it.
 */
package unnamed

object CharacterConverter2 : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return oe.b(obj as Char)
    }
}
