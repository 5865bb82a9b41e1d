package unnamed

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import com.google.zxing.Binarizer
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Decodes camera frames with ZXing, restricted to [formats]. [supportedFormats] lists the frame formats it reads,
 * [binarize] binarizes a frame, [reader] is the reader.
 */
class ZXingImageDecoder(formats: List<ScanFormat>) : CameraImageHandler {
    val supportedFormats: Set<Int> = setOf(ImageFormat.YUV_420_888, ImageFormat.YUV_422_888, ImageFormat.YUV_444_888)
    val reader = CodeReader(formats)

    fun binarize(source: LuminanceSource): Binarizer = HybridBinarizer(source)

    override suspend fun process(image: ImageProxy): Any = ZXingDecodeTask(this, image).decodeFrame()

    /** ZXing's reader, configured on first use with the formats to look for. */
    class CodeReader(private val formats: List<ScanFormat>) {
        private val reader = MultiFormatReader()
        var decoders: Map<DecodeHintType, Any>? = null

        fun configure(extra: Map<DecodeHintType, Any>?) {
            val hints = HashMap<DecodeHintType, Any>()
            hints[DecodeHintType.POSSIBLE_FORMATS] = formats.map { com.google.zxing.BarcodeFormat.valueOf(it.name) }
            hints[DecodeHintType.TRY_HARDER] = true
            if (extra != null) hints.putAll(extra)
            reader.setHints(hints)
            decoders = hints
        }

        fun decode(bitmap: BinaryBitmap): Result = try {
            reader.decodeWithState(bitmap)
        } finally {
            reader.reset()
        }
    }
}
