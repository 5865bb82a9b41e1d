/*
 * Behavior base whose isActive is final and always returns true.
 */
package unnamed

abstract class AlwaysTrueBase : Behavior.Base() {
    final override fun isActive(): Boolean {
        return true
    }
}
