/*
 * Tests whether a point lies in a rectangle with all four edges inclusive, so a point on the
 * border counts as inside.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

object RectContainment {
    @JvmStatic
    fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
        val left = rect.left
        if (x in left..rect.right) {
            val top = rect.top
            if (y in top..rect.bottom) {
                return true
            }
        }
        return false
    }
}
