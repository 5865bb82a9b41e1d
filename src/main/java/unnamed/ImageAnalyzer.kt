package unnamed

import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the scanner's decoders on camera frames and hands each frame's result to [resultCallback] on
 * [callbackDispatcher]. [mode] chooses how the decoders are run.
 */
class ImageAnalyzer(
    val decoders: List<CameraImageHandler>,
    val mode: DecodeMode,
    private val callbackDispatcher: CoroutineDispatcher,
    var resultCallback: en6?,
) {
    enum class DecodeMode { SEQUENTIAL, PARALLEL, FIRST_DECODER }

    /** Decoders one after another; the first code found is the frame's result. */
    suspend fun analyzeWithFirstMode(image: ImageProxy) = decodeFrameSequentially(image)

    /** All decoders at once; a code found by any of them is the frame's result. */
    suspend fun analyzeWithSecondMode(image: ImageProxy) = coroutineScope {
        val results = decoders.map { decoder -> async { decoder.process(image) as DecodingResult } }.awaitAll()
        report(results.firstOrNull { it is DecodingResult.Success } ?: results.lastOrNull() ?: DecodingResult.Empty)
    }

    /** Only the first decoder. */
    suspend fun analyzeWithThirdMode(image: ImageProxy) {
        report(decoders.firstOrNull()?.process(image) as DecodingResult? ?: DecodingResult.Empty)
    }

    suspend fun decodeFrameSequentially(image: ImageProxy) {
        var result: DecodingResult = DecodingResult.Empty
        for (decoder in decoders) {
            result = decoder.process(image) as DecodingResult
            if (result is DecodingResult.Success) break
        }
        report(result)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun report(frame: Frame) {
        withContext(callbackDispatcher, DecodeFrameInParallelLambda(this, frame, null) as suspend CoroutineScope.() -> Unit)
    }
}
