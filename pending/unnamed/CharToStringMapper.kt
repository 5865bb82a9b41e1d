/*
 * Single function object that forwards each Char to oe.d.
 */
package unnamed

object CharToStringMapper : (Char) -> Any? {
    override fun invoke(container: Char): Any? = oe.d(container)
}
