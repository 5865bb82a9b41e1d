package unnamed

object RectContainment {
    @JvmStatic
    fun containsPoint(rect: BoundsRect, x: Float, y: Float): Boolean {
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
