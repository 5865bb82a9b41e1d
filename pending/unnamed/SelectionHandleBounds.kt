/*
 * Returns a rectangle as wide as the packed size's high 32 bits and as tall as its low 32 bits,
 * with 30 density-scaled units added above and below.
 */
package unnamed

object SelectionHandleBounds : TextPositioner {
    override fun position(
        size: Long, layoutDirection: LayoutDir, density: ScreenDensity
    ): ShapeOutline {
        val top = 30.0f
        val dst = density.toPx(top)
        return ShapeOutline.Rectangle(BoundsRect(0.0f, -dst, Float.fromBits((size ushr 32).toInt()), Float.fromBits((size and 0xFFFFFFFFL).toInt()) + dst))
    }
}
