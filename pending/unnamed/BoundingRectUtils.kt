package unnamed

object BoundingRectUtils {
    /**
     * Maps the bounds of [coordinates] to global positions and returns them as a [BoundingRect].
     */
    @JvmStatic
    fun toBoundingRect(coordinates: PlacedCoordinates): BoundingRect {
        val bounds = CoordinateBounds.of(coordinates, true)
        // the result packs x in the high 32 bits and y in the low 32 bits as raw float bits
        val topLeftPx = coordinates.toGlobal(bounds.topLeft())

        val right = bounds.x2
        val bottom = bounds.y2
        // packs the bottom-right corner as two raw float bits in one long
        val bottomRightPx = coordinates.toGlobal(
            (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
        )

        // unpacks the high half as x and the low half as y
        return BoundingRect(
            x1 = Float.fromBits((topLeftPx shr 32).toInt()),
            y1 = Float.fromBits((topLeftPx and 0xffffffffL).toInt()),
            x2 = Float.fromBits((bottomRightPx shr 32).toInt()),
            y2 = Float.fromBits((bottomRightPx and 0xffffffffL).toInt())
        )
    }
}
