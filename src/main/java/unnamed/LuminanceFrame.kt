package unnamed

import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource

/**
 * The luminance plane of a YUV camera frame for ZXing: [dataWidth] is the plane's row stride, the
 * whole [width] x [height] picture is used.
 */
class LuminanceFrame(
    data: ByteArray,
    dataWidth: Int,
    dataHeight: Int,
    width: Int,
    height: Int,
) : LuminanceSource(width, height) {
    private val source = PlanarYUVLuminanceSource(data, dataWidth, dataHeight, 0, 0, width, height, false)

    override fun getRow(y: Int, row: ByteArray?): ByteArray = source.getRow(y, row)

    override fun getMatrix(): ByteArray = source.matrix
}
