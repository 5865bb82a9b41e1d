/*
 * A HandleBase that can also be reset.
 */
package unnamed

interface Resettable : HandleBase {
    public fun reset()
}
