/*
 * Runnable that hands the result of a ListenableFuture to a coroutine by resuming the continuation
 * with the ProcessCameraProvider, or with the error if get or the cast fails.
 */
package unnamed

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CameraFutureListener(
    private val scope: CoroutineScope,
    private val continuation: Continuation<ProcessCameraProvider>,
    private val future: ListenableFuture<*>,
) : Runnable {
    override fun run() {
        // A failed future throws an ExecutionException from get, so the cause is unwrapped to
        // resume with the underlying error.
        runCatching { future.get() as ProcessCameraProvider }
            .onSuccess { continuation.resume(it) }
            .onFailure { throwable -> continuation.resumeWithException(throwable.cause ?: throwable) }
    }
}
