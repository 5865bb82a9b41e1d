/*
 * ValueWithFlag pairs an int with a boolean, and DEFAULT is (0, false).
 */
package unnamed

class ValueWithFlag(val value: Int, val flag: Boolean) {
    companion object {
        val DEFAULT = ValueWithFlag(0, false)
    }
}
