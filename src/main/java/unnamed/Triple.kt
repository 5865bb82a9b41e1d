/*
 * Serializable holder for three values that prints as a tuple, for example "(1, a, true)".
 */
package unnamed

import java.io.Serializable

data class Triple<A, B, C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
