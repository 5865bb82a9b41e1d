package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CameraFutureListener(
    private val scope: aq1,
    private val continuation: Continuation<mi6>,
    private val future: gz0,
) : Runnable {
    override fun run() {
        // Reports the cause when there is one, so callers see the underlying error rather than its
        // wrapper.
        runCatching { future.get() as mi6 }
            .onSuccess { continuation.resume(it) }
            .onFailure { throwable -> continuation.resumeWithException(throwable.cause ?: throwable) }
    }
}
