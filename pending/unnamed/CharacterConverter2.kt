package unnamed

/**
 * Casts to Char, so null or any other type throws.
 */
object CharacterConverter2 : vc3<Any?, Any?> {
    override fun j(obj: Any?): Any? {
        return oe.b(obj as Char)
    }
}
