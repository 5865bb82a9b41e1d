/*
 * A functional interface with a single reset action that returns nothing.
 */
package unnamed

fun interface Resettable2 {
    fun reset()
}
