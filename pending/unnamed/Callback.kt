/*
 * Single-method interface taking a vj4 event, usable as a lambda.
 */
package unnamed

fun interface Callback {
    fun handle(event: vj4)
}
