package unnamed

object CharToStringMapper : vc3<Char, Any?> {
    /**
     * Stateless singleton that maps each Char through oe.d.
     */
    override fun j(container: Char): Any? = oe.d(container)
}
