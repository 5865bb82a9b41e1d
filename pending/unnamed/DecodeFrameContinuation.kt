/*
 * Resumes ImageAnalyzer.decodeFrameSequentially: invokeSuspend stores the result, sets label's
 * sign bit and re-enters that method with this frame, whose fields carry state across suspensions.
 */
package unnamed

import androidx.camera.core.d

class DecodeFrameContinuation(val analyzer: ImageAnalyzer,
                              completion: ContinuationBase) :
    ContinuationBase(completion) {
    var label: Int = 0
    var imageProxy: d? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return analyzer.decodeFrameSequentially(null, this)
    }
}
