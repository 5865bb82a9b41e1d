package unnamed

import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException

/**
 * What a decoder made of one camera frame: the text of a code, nothing found, or a failure (1: frame
 * format not supported, 2: frame not readable).
 */
sealed class DecodingResult {
    data class Success(val content: String, val format: ScanFormat) : DecodingResult()
    object Empty : DecodingResult()
    data class Failure(val errorCode: Int) : DecodingResult()
}

/** The scanner library's decoding state, as the compiled screens name it. */
typealias d12 = DecodingResult

/** A frame's result as the analyzer hands it to the result callback. */
typealias Frame = DecodingResult

/** The code formats the scanner can be restricted to. */
enum class ScanFormat { QR_CODE }

typealias BinaryImage = BinaryBitmap
typealias CodeNotFoundException = NotFoundException
typealias CodeChecksumException = ChecksumException
typealias CodeFormatException = FormatException

/** Maps a ZXing format to the scanner's; formats the scanner does not offer give null. */
fun mapFormat(format: com.google.zxing.BarcodeFormat): ScanFormat? = when (format) {
    com.google.zxing.BarcodeFormat.QR_CODE -> ScanFormat.QR_CODE
    else -> null
}

/** Receives each frame's decoding result. */
fun interface en6 {
    fun a(status: d12)

    fun onFrame(frame: Frame) = a(frame)
}

/** Receives camera errors. */
fun interface it0 {
    fun a(error: Throwable)
}

