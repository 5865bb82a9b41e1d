/*
 * Passes camera frames to a list of decoders and reports one result per frame to callback. analyze
 * closes the frame at once if there are no decoders. Otherwise it launches work on owner that
 * decodes in parallel or in order, then closes the frame whether decoding succeeds or throws. Both
 * modes prefer Decoded, then Failed, else None.
 */
package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.j
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ViewModelOwnerHolder(
    val owner: j
) : ImageAnalysis.Analyzer {
    var callback: ResultCallback? = null
    var decoders: List<FrameDecoder> = emptyList()
    var mode: DecodeMode = DecodeMode.PARALLEL
    val iterator = ViewModelStoreIterator(this)

    /** Runs the next decoder in turn and reports its result. */
    suspend fun decodeNext(image: ImageProxy) {
        val result = iterator.next().decode(image)
        callback?.onResult(result)
    }

    override fun analyze(image: ImageProxy) {
        // Returning early here means no work is launched, so the frame must be closed now.
        if (decoders.isEmpty()) {
            image.close()
            return
        }
        owner.launch {
            try {
                when (mode) {
                    DecodeMode.PARALLEL -> decodeParallel(image)
                    else -> decodeSequential(image)
                }
            } finally {
                image.close()
            }
        }
    }

    suspend fun decodeParallel(image: ImageProxy) {
        val results = decoders.map { decoder ->
            owner.async(Dispatchers.Default) { decoder.decode(image) }
        }.awaitAll()
        // All decoders have finished by this point, and nothing is reported if owner is no longer
        // active.
        if (owner.isActive) {
            // Prefer a decoded result, then a failure, else report that nothing was found
            val result = results.firstOrNull { it is DecodeFrameResult.Decoded }
                ?: results.firstOrNull { it is DecodeFrameResult.Failed }
                ?: DecodeFrameResult.None
            // Unlike the sequential path, the result reaches callback through a separate launch on
            // the Main dispatcher.
            owner.launch(Dispatchers.Main) { callback?.onResult(result) }
        }
    }

    suspend fun decodeSequential(image: ImageProxy) {
        for (decoder in decoders) {
            val result = decoder.decode(image)
            // The first Decoded or Failed result ends the loop, so later decoders never see this
            // frame.
            if (result is DecodeFrameResult.Decoded || result is DecodeFrameResult.Failed) {
                callback?.onResult(result)
                return
            }
        }
        callback?.onResult(DecodeFrameResult.None)
    }
}
