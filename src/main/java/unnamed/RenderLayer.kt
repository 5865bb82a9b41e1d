/*
 * Abstraction over a drawable layer: content is recorded through record, positioned and
 * transformed through the setters, hit-tested with isPointInside, then drawn into a canvas with
 * drawTo. Positions, pivots, points and offsets travel as Long values, and matrices as FloatArray.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.layer.GraphicsLayer

interface RenderLayer {

    fun record(
        block: (Canvas, GraphicsLayer) -> Unit,
        onInvalidate: () -> Unit
    )

    fun drawTo(canvas: Canvas, parentLayer: GraphicsLayer?)

    fun discard()

    fun setPaint(paint: Paint)

    fun invalidate()

    fun setPosition(position: Long)

    fun setPivotOffset(pivotOffset: Long)

    fun setMatrix(matrix: FloatArray)
    fun setOutline(outline: Outline?, clip: Boolean)

    fun isPointInside(point: Long): Boolean

    fun getUnderlyingMatrix_sQKQjiQ(): FloatArray

    fun inverseMatrix(matrix: FloatArray)
    fun mapOffset(offset: Long, inverse: Boolean): Long
    fun destroy()
}
