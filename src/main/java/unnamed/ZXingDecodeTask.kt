/*
 * Decodes one camera frame for barcodes. Only plane 0 of a supported three-plane image is copied
 * into a LuminanceFrame. The frame is binarized through the detector and passed to its reader.
 * Outcomes are a Success with text and format, Empty when no usable code is found, or Failure with
 * a code number.
 */
package unnamed

import androidx.camera.core.ImageProxy
import java.util.Objects

class ZXingDecodeTask(
    val detector: ZXingImageDecoder,
    val imageProxy: ImageProxy
) {
    suspend fun decodeFrame(): DecodingResult {
        val formats = detector.supportedFormats
        val format = imageProxy.format

        // Frames whose format is not supported or whose plane count is not three skip decoding and
        // fall through to Failure(1).
        if (format in formats && imageProxy.planes.size == 3) {
            val source: LuminanceFrame

            try {
                // A read-only view has its own position, so rewinding and reading it leaves the
                // image's own buffer untouched.
                val buffer = imageProxy.planes[0].buffer.asReadOnlyBuffer()
                buffer.rewind()
                val data = ByteArray(buffer.remaining())
                buffer.get(data)
                buffer.rewind()
                source = LuminanceFrame(data, imageProxy.planes[0].rowStride, imageProxy.height, imageProxy.width, imageProxy.height)
            } catch (e: Exception) {
                // A copy error is reported as Failure(2), distinct from the Failure(1) returned
                // for unsupported frames.
                return DecodingResult.Failure(2)
            }

            val binaryBitmap = BinaryImage(detector.binarize(source))

            return try {
                // The reader is set up lazily before its first decode.
                if (detector.reader.decoders == null) {
                    detector.reader.configure(null)
                }
                val result = detector.reader.decode(binaryBitmap)
                val barcodeFormat = mapFormat(result.barcodeFormat)
                // A result whose format mapFormat cannot map is treated as Empty, not Failure.
                if (barcodeFormat != null) {
                    val text = Objects.requireNonNull(result.text)
                    DecodingResult.Success(text, barcodeFormat)
                } else {
                    DecodingResult.Empty
                }
            } catch (e: CodeNotFoundException) {
                DecodingResult.Empty
            } catch (e: CodeChecksumException) {
                DecodingResult.Empty
            } catch (e: CodeFormatException) {
                DecodingResult.Empty
            }
        }

        return DecodingResult.Failure(1)
    }
}
