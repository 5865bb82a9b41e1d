/*
 * Tests whether a point lies inside a region or an ellipse. pointInRegion turns the point into a
 * square 0.01 wide, clips the region against it with two pooled clippers and checks whether any
 * path is left. pointInEllipse applies the ellipse equation, with both radii packed into one Long.
 */
package unnamed

import android.graphics.Path
import android.graphics.RectF

object GeometryUtils {
    fun pointInRegion(region: Region, x: Float, y: Float): Boolean {
        val clA = x - 0.005f
        val clB = y - 0.005f
        val clC = x + 0.005f
        val clD = y + 0.005f

        // A tiny square around the point, intersected with the region below
        val clipA = RegionClipperPool.create()
        if (clA.isNaN() || clB.isNaN() || clC.isNaN() || clD.isNaN()) {
            RegionClipperPool.raiseError("Invalid rectangle, make sure no value is NaN")
        }
        var rect = clipA.rect
        if (rect == null) {
            rect = RectF()
            clipA.rect = rect
        }
        rect.set(clA, clB, clC, clD)
        clipA.path.addRect(clipA.rect!!, Path.Direction.CCW)

        val clipB = RegionClipperPool.create()
        val firstRectRegion = 1
        clipB.clip(region, clipA, firstRectRegion)
        // The result is taken from clipB's path before either clipper is reset.
        val isEmpty = clipB.path.isEmpty
        clipB.reset()

        clipA.reset()

        return !isEmpty
    }

    fun pointInEllipse(
        x: Float,
        y: Float,
        centerX: Float,
        centerY: Float,
        radii: Long
    ): Boolean {
        val dx = x - centerX
        val dy = y - centerY
        // The high 32 bits hold radiusX and the low 32 bits hold radiusY as float bits. Example:
        // center (0,0), radii 2 and 1, point (1,0) gives 1/4 + 0 = 0.25, so the result is true;
        // points on the boundary count as inside.
        val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
        val radiusY = java.lang.Float.intBitsToFloat(radii.and(4294967295L).toInt())
        return dx * dx / (radiusX * radiusX) + dy * dy / (radiusY * radiusY) <= 1.0f
    }
}
