/*
 * A functional interface that yields a ValueBox, or null, on each call.
 */
package unnamed

fun interface ValueSupplier2 {
    fun get(): ValueBox?
}
