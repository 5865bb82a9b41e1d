/*
 * A contract for getting each edge's value for a given layout direction.
 */
package unnamed

internal interface DimensionProvider {
    fun resolveLeft(layoutDirection: Int): Int
    fun resolveTop(layoutDirection: Int): Int
    fun resolveRight(layoutDirection: Int): Int
    fun resolveBottom(layoutDirection: Int): Int
}
