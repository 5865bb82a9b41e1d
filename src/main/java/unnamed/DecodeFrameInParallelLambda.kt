/*
 * A suspend lambda of a scope and a continuation that passes the analyzer's frame to its
 * resultCallback when one is set. invoke builds a fresh copy bound to the given completion through
 * create and runs it at once. The copy carries the same analyzer and frame, and its body never
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    className = "ch.ubique.qrscanner.scanner.ImageAnalyzer\$decodeFrameInParallel\$2",
    sourceFile = "ImageAnalyzer.kt",
    lineNumbers = [],
    methodName = "invokeSuspend"
)
internal class DecodeFrameInParallelLambda(
    val analyzer: ImageAnalyzer,
    val frame: Frame,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        return (this.create(p1, p2) as DecodeFrameInParallelLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return DecodeFrameInParallelLambda(
            this.analyzer,
            this.frame,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown before the callback is reached.
        result.throwOnFailure()
        val resultCallback = this.analyzer.resultCallback
        resultCallback?.onFrame(this.frame)
        return Unit
    }
}
