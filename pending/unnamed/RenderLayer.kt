package unnamed

interface RenderLayer {

    fun record(
        block: jd3<rv0, zh3, k59>,
        onInvalidate: tc3<k59>
    )

    fun drawTo(canvas: rv0, parentLayer: zh3?)

    fun discard()

    fun setPaint(paint: b47)

    fun invalidate()

    /**
     * Positions, pivots and offsets are passed as packed Long values.
     */
    fun setPosition(position: Long)

    fun setPivotOffset(pivotOffset: Long)

    fun setMatrix(matrix: FloatArray)
    fun setOutline(outline: rb5?, clip: Boolean)

    fun isPointInside(point: Long): Boolean

    fun getUnderlyingMatrix_sQKQjiQ(): FloatArray

    fun inverseMatrix(matrix: FloatArray)
    /**
     * inverse selects mapping through the inverted matrix instead.
     */
    fun mapOffset(offset: Long, inverse: Boolean): Long
    fun destroy()
}
